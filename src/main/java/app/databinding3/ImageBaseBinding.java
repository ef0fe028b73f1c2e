/*
 * Abstract data-binding base holding a single ImageView, assigned once from the constructor, and
 * an imageUrl variable for subclasses to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

	// views
	public final ImageView imageView;
	// variables
	public String imageUrl;
	public ImageBaseBinding(Object bindingComponent, View root,
		int localFieldCount
		 , android.widget.ImageView imageView
		) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
	}
}
