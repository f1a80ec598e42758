package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** A video row (3gp, mp4): its icon (the list adds a play badge), and playing it in a player. */
public class VideoFileType implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_video);
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "video/*");
    }
}
