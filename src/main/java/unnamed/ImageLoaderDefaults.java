package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** Defaults an ImageLoadRequest copies: scale type, extra, sync flag and decoding options. */
public class ImageLoaderDefaults {
    public ImageScaleType defaultScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    public Object defaultExtra;
    public boolean defaultSyncLoading;
    public BitmapFactory.Options defaultOptions = new BitmapFactory.Options();
}
