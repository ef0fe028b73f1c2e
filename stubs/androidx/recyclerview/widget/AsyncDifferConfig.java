// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (recyclerview is not served here):
// the configuration type that list-binding adapters take (the app passes null).
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class AsyncDifferConfig<T> {
    private final Executor mMainThreadExecutor;
    private final Executor mBackgroundThreadExecutor;
    private final DiffUtil.ItemCallback<T> mDiffCallback;

    AsyncDifferConfig(Executor mainThreadExecutor, Executor backgroundThreadExecutor, DiffUtil.ItemCallback<T> diffCallback) {
        mMainThreadExecutor = mainThreadExecutor;
        mBackgroundThreadExecutor = backgroundThreadExecutor;
        mDiffCallback = diffCallback;
    }

    public Executor getMainThreadExecutor() {
        return mMainThreadExecutor;
    }

    public Executor getBackgroundThreadExecutor() {
        return mBackgroundThreadExecutor;
    }

    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return mDiffCallback;
    }

    public static final class Builder<T> {
        private Executor mMainThreadExecutor;
        private Executor mBackgroundThreadExecutor;
        private final DiffUtil.ItemCallback<T> mDiffCallback;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            mDiffCallback = diffCallback;
        }

        public Builder<T> setBackgroundThreadExecutor(Executor executor) {
            mBackgroundThreadExecutor = executor;
            return this;
        }

        /**
         * The library's build() supplies a shared background executor when none is set, but this
         * one leaves it null.
         */
        public AsyncDifferConfig<T> build() {
            return new AsyncDifferConfig<>(mMainThreadExecutor, mBackgroundThreadExecutor, mDiffCallback);
        }
    }
}
