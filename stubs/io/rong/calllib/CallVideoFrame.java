// Stand-in for the RongCloud call SDK (not served by any registry): only the members this app calls.
package io.rong.calllib;

public class CallVideoFrame {
    private int oesTextureId;
    private final int width;
    private final int height;

    public CallVideoFrame(int oesTextureId, int width, int height) {
        this.oesTextureId = oesTextureId;
        this.width = width;
        this.height = height;
    }

    public int getOesTextureId() { return oesTextureId; }

    public void setOesTextureId(int oesTextureId) { this.oesTextureId = oesTextureId; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
