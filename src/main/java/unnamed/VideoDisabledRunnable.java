package unnamed;

import java.util.Objects;

// Calls onVideoDisabled on the config's host with the listener
    public final class VideoDisabledRunnable implements Runnable {
        public final VideoEventListener.Config config;
        public final RendererInfo listener;

        public VideoDisabledRunnable(VideoEventListener.Config config, RendererInfo listener) {
            this.config = config;
            this.listener = listener;
        }

        @Override
        public final void run() {
            Objects.requireNonNull(this.config);
            // acquire and release the lock on listener
            synchronized (this.listener) {}
            int state = CommonUtil.initState;
            this.config.host.onVideoDisabled(this.listener);
        }
    }
