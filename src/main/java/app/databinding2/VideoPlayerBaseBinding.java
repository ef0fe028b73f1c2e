/*
 * Base holding a cover image, a CustomJzdStd player view and a play icon supplied by a subclass,
 * plus the VideoPlayerVM field a subclass sets for binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.videoplayer.CustomJzdStd;
import com.velvoria.android.common.view.videoplayer.VideoPlayerVM;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
   public VideoPlayerBaseBinding(Object component, View root, int localFieldCount, android.widget.ImageView coverImage, CustomJzdStd videoPlayer, android.widget.ImageView playIcon)
   {
       // localFieldCount sets how many observable slots the subclass can register.
       super(component, root, localFieldCount);
       this.coverImage = coverImage;
       this.videoPlayer = videoPlayer;
       this.playIcon = playIcon;
   }

   public final android.widget.ImageView coverImage;
   public final CustomJzdStd videoPlayer;
   public final android.widget.ImageView playIcon;
   public VideoPlayerVM vm;
}
