/*
 * Wires the panel's views to three maps (box to parameter name for skin and shape, box to style
 * number) and keeps current parameter values in a name-keyed map, alongside one level per filter.
 * Box, tab and filter-row clicks update that state, and the single seek bar writes to whichever
 * target the visible tab and the checked box pick. The three public change flags are only set
 * here, never cleared. onResume sends restored values to the listener only if it has already been
 * set.
 */
package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.FURenderer;
import com.faceunity.OnFUControlListener;
import com.live.play.haoqiu.databinding.LayoutBeautyControlBinding;
import com.live.play.haoqiu.databinding.ListItemBeautyFilterBinding;
import com.live.play.haoqiu.db.BeautyConfigSharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The FaceUnity beauty panel: tabs for skin, face shape, style and filter, a box per parameter, a row
 * per filter, and a seek bar for the checked box or, on the filter tab, the selected filter's level.
 * Every change goes to the listener at once and raises a change flag; the values are kept in
 * BeautyConfigSharedPreferences only when setSharePrefrenceForBeauty is called, and are read back and
 * sent to the listener again by onResume.
 */
public class BeautyControlView extends FrameLayout {
    /**
     * Raised by seek bar edits and by either recover button.
     */
    public boolean beautySeekBarChange;
    /**
     * Raised when a parameter box is checked or a filter row is clicked.
     */
    public boolean beautySelectChange;
    /**
     * Raised by style clicks only. onResume restoring a style does not raise it.
     */
    public boolean beautyStyleChange;

    private LayoutBeautyControlBinding binding;
    private OnFUControlListener onFUControlListener;
    private BeautyConfigSharedPreferences preferences;
    private final Map<BeautyBox, String> skinBoxes = new HashMap<>();
    private final Map<BeautyBox, String> shapeBoxes = new HashMap<>();
    /**
     * Style boxes map to 1 through 6, leaving 0 for the no-style option.
     */
    private final Map<BeautyBox, Integer> styleBoxes = new HashMap<>();
    /**
     * Keyed by parameter name. A name never set reads as 0 through valueOf.
     */
    private final Map<String, Float> values = new HashMap<>();
    private int style;
    private int filter;
    /**
     * Indexed like FURenderer.FILTER_NAMES, and filter is the index into both.
     */
    private final float[] filterLevels = new float[FURenderer.FILTER_NAMES.length];
    /**
     * Null until the first box click. While null, seek bar moves outside the filter tab are
     * ignored.
     */
    private BeautyBox checkedBox;
    /**
     * True only inside showValue, so the bar's own programmatic setProgress is not taken as a user
     * edit.
     */
    private boolean syncing;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferences = new BeautyConfigSharedPreferences(context);
        binding = LayoutBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
        LayoutBeautyControlBinding b = binding;
        // Box arrays and name arrays pair by index (8 skin, 18 shape), so skin[0] is blur_level.
        // Both arrays in a pair must keep the same length and order.
        BeautyBox[] skin = {b.beautyBoxBlurLevel, b.beautyBoxColorLevel, b.beautyBoxRedLevel, b.beautyBoxSharpen,
                b.beautyBoxEyeBright, b.beautyBoxToothWhiten, b.beautyBoxPouch, b.beautyBoxNasolabial};
        String[] skinNames = {"blur_level", "color_level", "red_level", "sharpen", "eye_bright", "tooth_whiten",
                "pouch", "nasolabial"};
        BeautyBox[] shape = {b.beautyBoxEyeEnlarge, b.beautyBoxCheekThinning, b.beautyBoxCheekV,
                b.beautyBoxCheekNarrow, b.beautyBoxCheekSmall, b.beautyBoxCheekbones, b.beautyBoxLowerJaw,
                b.beautyBoxIntensityChin, b.beautyBoxIntensityForehead, b.beautyBoxIntensityNose,
                b.beautyBoxIntensityMouth, b.beautyBoxCanthus, b.beautyBoxEyeSpace, b.beautyBoxEyeRotate,
                b.beautyBoxLongNose, b.beautyBoxPhiltrum, b.beautyBoxSmile, b.beautyBoxEyeCircle};
        String[] shapeNames = {"eye_enlarge", "cheek_thinning", "cheek_v", "cheek_narrow", "cheek_small",
                "cheekbones", "lower_jaw", "intensity_chin", "intensity_forehead", "intensity_nose",
                "intensity_mouth", "canthus", "eye_space", "eye_rotate", "long_nose", "philtrum", "smile",
                "eye_circle"};
        BeautyBox[] styles = {b.beautyBoxStyle1, b.beautyBoxStyle2, b.beautyBoxStyle3, b.beautyBoxStyle4,
                b.beautyBoxStyle5, b.beautyBoxStyle6};
        for (int i = 0; i < skin.length; i++) skinBoxes.put(skin[i], skinNames[i]);
        for (int i = 0; i < shape.length; i++) shapeBoxes.put(shape[i], shapeNames[i]);
        // i + 1 gives beautyBoxStyle1 the number 1 through beautyBoxStyle6 the number 6.
        for (int i = 0; i < styles.length; i++) styleBoxes.put(styles[i], i + 1);
        for (BeautyBox box : skin) box.setOnClickListener(v -> checkParam((BeautyBox) v));
        for (BeautyBox box : shape) box.setOnClickListener(v -> checkParam((BeautyBox) v));
        for (BeautyBox box : styles) box.setOnClickListener(v -> selectStyle(styleBoxes.get(v)));
        b.clStyleNone.setOnClickListener(v -> selectStyle(0));
        b.beautyRadioSkinBeauty.setOnClickListener(v -> showTab(b.flFaceSkinItems));
        b.beautyRadioFaceShape.setOnClickListener(v -> showTab(b.flFaceShapeItems));
        b.beautyRadioStyle.setOnClickListener(v -> showTab(b.flFaceStyleItems));
        b.beautyRadioFilter.setOnClickListener(v -> showTab(b.filterRecycleView));
        b.filterRecycleView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ListItemBeautyFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ListItemBeautyFilterBinding row = ListItemBeautyFilterBinding.bind(holder.itemView);
                row.filterNameTv.setText(FURenderer.FILTER_NAMES[position]);
                // Only the row at index filter shows its mark. selectFilter's notifyDataSetChanged
                // moves it.
                row.photoSelectedImg.setVisibility(position == filter ? VISIBLE : INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than from the bind-time argument.
                    selectFilter(holder.getAdapterPosition());
                    beautySelectChange = true;
                });
            }

            @Override
            public int getItemCount() {
                return FURenderer.FILTER_NAMES.length;
            }
        });
        // Resets only the tapped tab's parameters. The other tab's values stay.
        b.ivRecoverFaceSkin.setOnClickListener(v -> recover(skinBoxes));
        b.ivRecoverFaceShape.setOnClickListener(v -> recover(shapeBoxes));
        b.beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (syncing) return;
                // The visible tab decides the target. On the filter tab, progress 65 becomes level
                // 0.65f for the current filter.
                if (b.filterRecycleView.getVisibility() == VISIBLE) {
                    filterLevels[filter] = progress / 100f;
                    if (onFUControlListener != null) onFUControlListener.onFilterLevelSelected(filterLevels[filter]);
                } else if (checkedBox != null) {
                    // Otherwise the checked box's parameter gets progress / 100. With no box
                    // checked it returns before the flag is raised.
                    setParam(nameOf(checkedBox), progress / 100f);
                } else return;
                beautySeekBarChange = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Stays hidden until a box is checked or a tab calls for it.
        b.beautySeekBar.setVisibility(INVISIBLE);
    }

    public void setOnFUControlListener(OnFUControlListener listener) {
        onFUControlListener = listener;
    }

    /** Reads the saved values and hands them to the listener. */
    public void onResume() {
        // Each saved key is a prefix plus the parameter name, defaulting to 0f. setParam both
        // stores and notifies.
        for (Map.Entry<BeautyBox, String> e : skinBoxes.entrySet())
            setParam(e.getValue(), preferences.getBeautyConfig(keyOf(e.getKey()), 0f));
        for (Map.Entry<BeautyBox, String> e : shapeBoxes.entrySet())
            setParam(e.getValue(), preferences.getBeautyConfig(keyOf(e.getKey()), 0f));
        style = preferences.getBeautyConfigInt(preferences.BEAUTY_TYPE, 0);
        // Sent directly instead of through selectStyle, so beautyStyleChange stays as it was.
        if (onFUControlListener != null) onFUControlListener.onStyleSelected(style);
        // Levels are loaded before selectFilter, so the level it sends for the restored filter is
        // the saved one.
        for (int i = 0; i < filterLevels.length; i++)
            filterLevels[i] = preferences.getBeautyConfig(preferences.BEAUTY_FILTER_BASE + FURenderer.FILTER_NAMES[i], 0f);
        selectFilter(preferences.getBeautyConfigInt(preferences.BEAUTY_FILTER_TYPE, 0));
    }

    /**
     * Hides all four item panels and the seek bar. showTab calls it first so only one panel ends
     * up visible.
     */
    public void hideBottomLayoutAnimator() {
        binding.flFaceSkinItems.setVisibility(GONE);
        binding.flFaceShapeItems.setVisibility(GONE);
        binding.flFaceStyleItems.setVisibility(GONE);
        binding.filterRecycleView.setVisibility(GONE);
        binding.beautySeekBar.setVisibility(INVISIBLE);
    }

    public void setSharePrefrenceForBeauty() {
        // valueOf writes 0 for boxes whose value was never set.
        for (BeautyBox box : skinBoxes.keySet()) preferences.setBeautyConfig(keyOf(box), valueOf(box));
        for (BeautyBox box : shapeBoxes.keySet()) preferences.setBeautyConfig(keyOf(box), valueOf(box));
        preferences.setBeautyConfigInt(preferences.BEAUTY_TYPE, style);
        for (int i = 0; i < filterLevels.length; i++)
            preferences.setBeautyConfig(preferences.BEAUTY_FILTER_BASE + FURenderer.FILTER_NAMES[i], filterLevels[i]);
        // Writes the same keys onResume reads. The change flags are left untouched.
        preferences.setBeautyConfigInt(preferences.BEAUTY_FILTER_TYPE, filter);
    }

    private void showTab(View items) {
        hideBottomLayoutAnimator();
        items.setVisibility(VISIBLE);
        // On the filter tab the bar always shows. On the other tabs it shows if any box, from
        // either parameter tab, is checked.
        if (checkedBox != null || items == binding.filterRecycleView) binding.beautySeekBar.setVisibility(VISIBLE);
        // Runs after the visibility change, so showValue's filter-tab test sees the new tab.
        showValue();
    }

    private void checkParam(BeautyBox box) {
        // Unchecking the previous box keeps at most one box checked across both parameter maps.
        if (checkedBox != null) checkedBox.setChecked(false);
        checkedBox = box;
        box.setChecked(true);
        beautySelectChange = true;
        binding.beautySeekBar.setVisibility(VISIBLE);
        showValue();
    }

    private void selectStyle(int selected) {
        style = selected;
        beautyStyleChange = true;
        // The listener receives 0 for no style or 1 to 6.
        if (onFUControlListener != null) onFUControlListener.onStyleSelected(selected);
    }

    private void selectFilter(int selected) {
        filter = selected;
        // The adapter is set in the constructor, so it is present here.
        binding.filterRecycleView.getAdapter().notifyDataSetChanged();
        showValue();
        // Selection and seek bar are updated even with no listener. Only the notifications are
        // skipped.
        if (onFUControlListener == null) return;
        // The name is sent before its level, so the level applies to the filter just chosen.
        onFUControlListener.onFilterNameSelected(FURenderer.FILTER_NAMES[selected]);
        onFUControlListener.onFilterLevelSelected(filterLevels[selected]);
    }

    private void recover(Map<BeautyBox, String> boxes) {
        // Sets every parameter of that tab to 0 and notifies the listener once per parameter.
        for (String name : boxes.values()) setParam(name, 0f);
        // The bar is refreshed only when a box is checked, showing 0 if that box belongs to the
        // reset tab.
        if (checkedBox != null) showValue();
        beautySeekBarChange = true;
    }

    /** Moves the seek bar to the checked box's value, or the filter's level on the filter tab, without counting it as a change. */
    private void showValue() {
        syncing = true;
        // With no checked box off the filter tab, valueOf(null) finds no name and returns 0, so
        // the bar shows 0.
        float value = binding.filterRecycleView.getVisibility() == VISIBLE ? filterLevels[filter] : valueOf(checkedBox);
        // Rounds rather than truncates: 0.655f gives 66, not 65.
        binding.beautySeekBar.setProgress(Math.round(value * 100));
        syncing = false;
    }

    private void setParam(String name, float value) {
        values.put(name, value);
        if (onFUControlListener != null) onFUControlListener.onBeautyParamChanged(name, value);
    }

    /**
     * Looks in the skin map first. A box in neither map gives null.
     */
    private String nameOf(BeautyBox box) {
        return skinBoxes.containsKey(box) ? skinBoxes.get(box) : shapeBoxes.get(box);
    }

    private String keyOf(BeautyBox box) {
        // Skin boxes use BEAUTY_COLOR_BASE and shape boxes use BEAUTY_FACE_BASE. For example,
        // blur_level is stored under BEAUTY_COLOR_BASE + "blur_level".
        return (skinBoxes.containsKey(box) ? preferences.BEAUTY_COLOR_BASE : preferences.BEAUTY_FACE_BASE) + nameOf(box);
    }

    private float valueOf(BeautyBox box) {
        Float v = values.get(nameOf(box));
        return v == null ? 0f : v;
    }
}
