/*
 * Base binding for an upgrade screen: it stores four image views and two constraint layouts passed
 * by a subclass, plus the upgradeVm variable that a subclass setter assigns. It binds nothing
 * itself; the subclass implements executeBindings.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.upgrade.UpgradeVm;

public abstract class UpgradeBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ImageView fourthImage;
    public UpgradeVm upgradeVm;

    public UpgradeBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView firstImage,
                          ImageView secondImage,
                          ImageView thirdImage,
                          ConstraintLayout firstLayout,
                          ConstraintLayout secondLayout,
                          ImageView fourthImage) {
        // The order of the six view parameters decides which view ends up in which field.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.fourthImage = fourthImage;
    }
}
