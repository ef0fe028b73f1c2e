/*
 * Base holding the share dialog's icon, title and list views passed in by a subclass, plus the vm
 * field the subclass sets and reads during binding.
 */
package app.databinding2;

import android.view.View;

public abstract class ShareDialogBaseBinding extends androidx.databinding.ViewDataBinding {
   public ShareDialogBaseBinding(Object component, View root, int localFieldCount, android.widget.ImageView shareIcon, android.widget.TextView shareTitle, androidx.recyclerview.widget.RecyclerView shareList)
   {
       // localFieldCount is the number of observable slots the subclass registers.
       super(component, root, localFieldCount);
       this.shareIcon = shareIcon;
       this.shareTitle = shareTitle;
       this.shareList = shareList;
   }

   public final android.widget.ImageView shareIcon;
   public final android.widget.TextView shareTitle;
   public final androidx.recyclerview.widget.RecyclerView shareList;
   public com.velvoria.android.common.share.ShareDialogViewModel vm;
}
