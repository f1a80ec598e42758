package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R$drawable;

public class FolderIconLoader implements ImageLoader {
    @Override
    public void prefetch(Context context, String link) {
    }

    @Override
    public void loadInto(ImageView imageView, String link, int resId) {
        imageView.setImageResource(R$drawable.filemanager_icon_folder);
    }
}
