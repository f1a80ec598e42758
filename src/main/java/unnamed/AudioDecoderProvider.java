/*
 * Looks up MediaCodec decoders behind an interface whose default implementation delegates to
 * MediaCodecUtil.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public interface AudioDecoderProvider {

    public static final AudioDecoderProvider DEFAULT = new AudioDecoderProvider() {
        @Override
        @Nullable
        public MediaCodecInfo getRawDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
            MediaCodecInfo decoderInfo = MediaCodecUtil.getDecoderInfo("audio/raw", false, false);
            // No decoder for audio/raw yields null, as the @Nullable contract permits.
            if (decoderInfo == null) {
                return null;
            }
            String str = decoderInfo.name;
            // Only the found decoder's name is kept; every other constructor argument is a fixed
            // constant, not copied from decoderInfo.
            return new MediaCodecInfo(str, null, null, null, true, false, true, false, false, false);
        }

        @Override
        public List<MediaCodecInfo> getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
            // Passes the MIME type and both flags through unchanged.
            return MediaCodecUtil.getDecoderInfos(str, z, z2);
        }
    };

    List<MediaCodecInfo> getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException;

    @Nullable
    MediaCodecInfo getRawDecoderInfo() throws MediaCodecUtil.DecoderQueryException;
}
