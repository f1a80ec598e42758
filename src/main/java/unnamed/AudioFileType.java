package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** An audio row (aac, m4a, mp3, wav): its icon, and playing it in a player. */
public class AudioFileType implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_audio);
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "audio/*");
    }
}
