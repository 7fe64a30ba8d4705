// Stand-in for SimpleCropView's CropImageView.CropMode: the crop shapes the crop screens choose from.
package unnamed;

public enum CropMode {
    FIT_IMAGE, FREE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9
}
