/*
 * Binds a two-type discovery feed of FemaleUser items. The delegate built in the constructor maps
 * each item's own type to a layout: 1 is a user card and 2 is a three-picture card. convert first
 * sets the row's top margin and then fills the views for that type. A user card joins age, city or
 * height, and home into one label, picks the greeting icon from greet state and gender, and
 * reveals up to three colored purpose tags. A picture card parses the item's JSON string into
 * image URLs and loads them only when there are exactly three.
 */
package com.live.play.haoqiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.FemaleUser;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.GsonTools;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.List;

public class NewMaleDiscoverAdapter extends BaseDelegateMultiAdapter<FemaleUser, BaseViewHolder> {

    public NewMaleDiscoverAdapter() {
        super();
        // The layout is chosen per item from its own getType() value, so each item must carry 1 or
        // 2, the only types registered below.
        BaseMultiTypeDelegate<FemaleUser> baseMultiTypeDelegate = new BaseMultiTypeDelegate<FemaleUser>() {
            @Override
            public int getItemType(@NonNull List<? extends FemaleUser> list, int position) {
                return list.get(position).getType();
            }
        };

        baseMultiTypeDelegate.addItemType(1, R.layout.list_item_dis_user);
        baseMultiTypeDelegate.addItemType(2, R.layout.list_item_dis_beauty);

        setMultiTypeDelegate(baseMultiTypeDelegate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FemaleUser item) {
        // Casts the existing layout params in place, so the item view's parent must supply
        // margin-capable params or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) baseViewHolder.itemView.getLayoutParams();
        // The row at layout position 1 gets a 12dp top margin and every other row 16dp. This runs
        // before the null check, so even a null item gets its margin.
        if (baseViewHolder.getLayoutPosition() == 1) {
            params.topMargin = ScreenUtils.dip2px(baseViewHolder.itemView.getContext(), 12);
        } else {
            params.topMargin = ScreenUtils.dip2px(baseViewHolder.itemView.getContext(), 16);
        }

        if (item == null)
            return;

        // The view type here is the value the delegate returned from getType(), so the cases match
        // the two registered layouts.
        switch (baseViewHolder.getItemViewType()) {
            case 1:

                final FemaleUser.UserSimpleModel user = item.getUserSimple();
                // Without the user's simple model the card is left as it is, with no text, icons
                // or tags set.
                if (user == null)
                    return;

                baseViewHolder.setText(R.id.name_tv, user.getName())
                        .setText(R.id.count_new_tv, user.getAbout());

                final TextView genderAgeTv = baseViewHolder.getView(R.id.gender_age_tv);
                // Builds the label from segments. For example, age 25 with gender 2 and height
                // "165cm" gives "25岁 | 165cm". Gender 1 uses the city in that slot instead. Either
                // slot is skipped when its value is empty.
                StringBuffer genderAgeLabelContent = new StringBuffer();
                genderAgeLabelContent.append(user.getAge() + "岁");

                if (user.getGender() == 1) {
                    if (!TextUtils.isEmpty(user.getCity())) {
                        genderAgeLabelContent.append(" ");
                        genderAgeLabelContent.append("|");
                        genderAgeLabelContent.append(" ");
                        genderAgeLabelContent.append((user.getCity()));
                    }
                } else {
                    if (!TextUtils.isEmpty(user.getHeight())) {
                        genderAgeLabelContent.append(" ");
                        genderAgeLabelContent.append("|");
                        genderAgeLabelContent.append(" ");
                        genderAgeLabelContent.append(user.getHeight());
                    }
                }

                // Home is appended only when it is non-empty and not the literal "保密". Its
                // separator is " |" followed by the "  籍贯" label, so the spacing differs from the
                // earlier segments.
                if (!TextUtils.isEmpty(user.getHome())) {
                    if (!user.getHome().equals("保密")) {
                        genderAgeLabelContent.append(" ");
                        genderAgeLabelContent.append("|");
                        genderAgeLabelContent.append("  籍贯");
                        genderAgeLabelContent.append(user.getHome());
                    }
                }

                genderAgeTv.setText(genderAgeLabelContent);

                final ImageView headImg = (ImageView) baseViewHolder.getView(R.id.head_img);
                GlideUtil.loadImg(user.getHead(), headImg);

                // A user who has already been greeted gets the new-chat icon. Otherwise gender 2
                // gets the like icon and every other gender the plain chat icon.
                if (item.getIsGreet() == 1) {
                    baseViewHolder.setImageResource(R.id.say_hi_img, R.drawable.ic_home_page_chat_new);

                } else {
                    if (item.getUserSimple().getGender() == 2) {
                        baseViewHolder.setImageResource(R.id.say_hi_img, R.drawable.ic_home_page_like);
                    } else {
                        baseViewHolder.setImageResource(R.id.say_hi_img, R.drawable.ic_home_page_chat);
                    }
                }

                // The real-name badge shows only for gender 2 with authenticate equal to 1, and is
                // hidden for every other gender.
                if (user.getGender() == 2) {
                    baseViewHolder.setGone(R.id.iv_real, item.getUserSimple().getAuthenticate() != 1);
                } else {
                    baseViewHolder.setGone(R.id.iv_real, true);
                }

                // The iv_inline marker is visible only when the user's status is 0.
                baseViewHolder.getView(R.id.iv_inline).setVisibility(item.getUserSimple().getStatus() == 0 ? View.VISIBLE : View.GONE);

                TextView tvOne = baseViewHolder.findView(R.id.tv_one);
                TextView tvTwo = baseViewHolder.findView(R.id.tv_two);
                TextView tvThree = baseViewHolder.findView(R.id.tv_three);

                // All three tags are hidden first because holders are reused across rows.
                // INVISIBLE keeps each tag's space in the layout, so an empty list still reserves
                // the tag row.
                if (item.getPurPoseListIds() == null || item.getPurPoseListIds().isEmpty()) {
                    tvOne.setVisibility(View.INVISIBLE);
                    tvTwo.setVisibility(View.INVISIBLE);
                    tvThree.setVisibility(View.INVISIBLE);
                } else {
                    tvOne.setVisibility(View.INVISIBLE);
                    tvTwo.setVisibility(View.INVISIBLE);
                    tvThree.setVisibility(View.INVISIBLE);
                    // Each of indices 0 to 2 reveals one tag with its own fixed background and
                    // text color. Entries past the third are looped over but never shown.
                    for (int i = 0; i < item.getPurPoseListIds().size(); i++) {
                        FemaleUser.PoseIdBean bean = item.getPurPoseListIds().get(i);
                        if (i == 0) {
                            tvOne.setText(bean.getPurpose());
                            tvOne.setVisibility(View.VISIBLE);
                            baseViewHolder.setBackgroundResource(R.id.tv_one, R.drawable.shape_home_tag_1);
                            baseViewHolder.setTextColor(R.id.tv_one, ContextCompat.getColor(getContext(), R.color.color_FE3375));
                        }
                        if (i == 1) {
                            tvTwo.setText(bean.getPurpose());
                            tvTwo.setVisibility(View.VISIBLE);
                            baseViewHolder.setBackgroundResource(R.id.tv_two, R.drawable.shape_home_tag_2);
                            baseViewHolder.setTextColor(R.id.tv_two, ContextCompat.getColor(getContext(), R.color.color_2B83DD));
                        }
                        if (i == 2) {
                            tvThree.setText(bean.getPurpose());
                            tvThree.setVisibility(View.VISIBLE);
                            baseViewHolder.setBackgroundResource(R.id.tv_three, R.drawable.shape_home_tag_3);
                            baseViewHolder.setTextColor(R.id.tv_three, ContextCompat.getColor(getContext(), R.color.color_8C44CD));
                        }
                    }
                }
                break;
            case 2:

                ImageView ivPic1 = baseViewHolder.getView(R.id.iv_pic1);
                ImageView ivPic2 = baseViewHolder.getView(R.id.iv_pic2);
                ImageView ivPic3 = baseViewHolder.getView(R.id.iv_pic3);
                // The JSON string is expected to be a list of image URL strings. Images are loaded
                // only when the list holds exactly three. An empty string skips parsing entirely.
                if (!TextUtils.isEmpty(item.getJson())) {
                    List<String> imghead = GsonTools.toList(item.getJson(),String.class);
                    if (imghead.size() == 3) {
                        GlideUtil.loadImg(imghead.get(0), ivPic1);
                        GlideUtil.loadImg(imghead.get(1), ivPic2);
                        GlideUtil.loadImg(imghead.get(2), ivPic3);
                    }
                }
                break;
        }
    }
}
