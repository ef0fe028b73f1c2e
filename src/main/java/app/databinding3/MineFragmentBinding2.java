/*
 * Binds the mine screen layout to a MineViewModel using Android data binding. The constructors
 * pull 31 views out of the inflated root, clear their binding tags, build seven click handlers and
 * call invalidateAll, which marks a full rebind. setViewModel and changes to the five observable
 * fields the view model exposes set bits in mDirtyFlags, and onFieldChange routes each field
 * change by its registration slot to the matching onChange method. executeBindings takes and
 * clears those bits under a lock, re-reads and re-registers only the fields whose section is
 * dirty, then writes text, visibility, images and recycler adapters for those sections. Clicks
 * reach onItemClick keyed by the number each ClickHandler was built with and are forwarded to
 * whatever view model is current at that moment.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;








import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.bean.MineInfoBean;
import com.hs.niujuke.android.mine.bean.MineItem;
import com.hs.niujuke.android.mine.bean.MineResourceBean;
import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.view.CircleImageView;
import com.velvoria.android.common.view.FontDINPRO600TextView;
import com.velvoria.android.ibase.bean.UpgradeBean;
import com.velvoria.android.ibase.bean.UserInfo;
import com.velvoria.android.ibase.mvvm.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import binding.view.AutoLayout;
import app.util.ScreenUtils;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 user field, 0x2 upgrade field, 0x4 loading field, 0x8 info field, 0x10
 * resource field, 0x20 view model replaced, 0x40 full rebind. Each section of executeBindings
 * tests its own bit together with 0x20 and 0x40, for example 0x61 = 0x1 | 0x20 | 0x40 for the user
 * section, so a new view model or a full rebind refreshes every section.
 */
public class MineFragmentBinding2 extends MineFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null here means no extra views are looked up by id; every slot used below comes from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView0;
    /**
     * Each view field below is cast from a fixed slot of the bindings array in the second
     * constructor; the slot numbers must match the layout's tags or those casts fail with
     * ClassCastException.
     */
    public final ImageView ivTopBg;
    public final TextView tvInviteLabel;
    public final TextView inviteCodeText;
    public final TextView copyInviteText;
    public final LinearLayout signInLayout;
    public final TextView signInText;
    public final ImageView signInArrow;
    public final TextView upgradeTipText;
    public final LinearLayout upgradeButtonLayout;
    public final TextView upgradeButtonText;
    public final ImageView upgradeArrow;
    public final TextView incomeTitleText;
    public final FontDINPRO600TextView incomeText;
    public final TextView incomeButtonText;
    public final RecyclerView itemsRecycler;
    public final LinearLayout resourceSection;
    public final TextView resourceTitleText;
    public final ImageView settingsIcon;
    public final RecyclerView columnsRecycler;
    public final ImageView nameArrow;
    public final LinearLayout inviteLayout;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickHandler built with this binding and a source id; that id, not the
     * number in the field name, picks the case in onItemClick, so mCallback7 carries 3 and opens
     * settings.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    /**
     * Maps the inflated tree into an array of 31 slots, indices 0 to 30, and hands it to the main
     * constructor.
     */
    public MineFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    public MineFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching slots 0 to
        // 4 used by updateRegistration and onFieldChange. The views passed here become base-class
        // fields such as layoutProfile, ivUserAvatar and tvNickName.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (CircleImageView) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (FontDINPRO600TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find each view, so no view keeps a leftover
        // binding tag.
        this.layoutProfile.setTag(null);
        this.layoutWallet.setTag(null);
        this.layoutOrders.setTag(null);
        this.ivSettings.setTag(null);
        this.ivMessage.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTopBg = (ImageView) bindings[1];
        this.ivTopBg.setTag(null);
        this.tvInviteLabel = (TextView) bindings[10];
        this.tvInviteLabel.setTag(null);
        this.inviteCodeText = (TextView) bindings[11];
        this.inviteCodeText.setTag(null);
        this.copyInviteText = (TextView) bindings[12];
        this.copyInviteText.setTag(null);
        this.signInLayout = (LinearLayout) bindings[13];
        this.signInLayout.setTag(null);
        this.signInText = (TextView) bindings[14];
        this.signInText.setTag(null);
        this.signInArrow = (ImageView) bindings[15];
        this.signInArrow.setTag(null);
        this.upgradeTipText = (TextView) bindings[18];
        this.upgradeTipText.setTag(null);
        this.upgradeButtonLayout = (LinearLayout) bindings[19];
        this.upgradeButtonLayout.setTag(null);
        this.upgradeButtonText = (TextView) bindings[20];
        this.upgradeButtonText.setTag(null);
        this.upgradeArrow = (ImageView) bindings[21];
        this.upgradeArrow.setTag(null);
        this.incomeTitleText = (TextView) bindings[23];
        this.incomeTitleText.setTag(null);
        this.incomeText = (FontDINPRO600TextView) bindings[25];
        this.incomeText.setTag(null);
        this.incomeButtonText = (TextView) bindings[26];
        this.incomeButtonText.setTag(null);
        this.itemsRecycler = (RecyclerView) bindings[27];
        this.itemsRecycler.setTag(null);
        this.resourceSection = (LinearLayout) bindings[28];
        this.resourceSection.setTag(null);
        this.resourceTitleText = (TextView) bindings[29];
        this.resourceTitleText.setTag(null);
        this.settingsIcon = (ImageView) bindings[3];
        this.settingsIcon.setTag(null);
        this.columnsRecycler = (RecyclerView) bindings[30];
        this.columnsRecycler.setTag(null);
        this.nameArrow = (ImageView) bindings[8];
        this.nameArrow.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[9];
        this.inviteLayout.setTag(null);
        this.statusBarView.setTag(null);
        this.tvNickName.setTag(null);
        this.tvAmount.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 5);
        mCallback7 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 6);
        mCallback3 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings resolves colors,
        // styles every view, attaches listeners and reads all five fields, which are null if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; the lock matches every other read and write of
        // mDirtyFlags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is part of every section mask, so any
            // other pending bits would add nothing to the next pass.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 user, 1
        // upgrade, 2 loading, 3 info, 4 resource. A true result tells the library that a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeUser((androidx.databinding.ObservableField<UserInfo>) object, fieldId);
        case 1 :
            return onChangeUpgrade((androidx.databinding.ObservableField<UpgradeBean>) object, fieldId);
        case 2 :
            return onChangeLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onChangeInfo((androidx.databinding.ObservableField<MineInfoBean>) object, fieldId);
        case 4 :
            return onChangeResource((androidx.databinding.ObservableField<MineResourceBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // mViewModel is read at click time, so a view model set later through setViewModel is used
        // even though listeners are attached once; with no view model the click does nothing.
        switch (sourceId) {
            case 1: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSettingsClick(view);
                }
                break;
            }
            case 2: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmptyClick(view);
                }
                break;
            }
            case 3: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSettings();
                }
                break;
            }
            case 4: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.copyInviteCode();
                }
                break;
            }
            case 5: {
                // Held as BaseViewModel because postLogin is called through that type; it is the
                // same mViewModel instance as in the other cases.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.postLogin();
                }
                break;
            }
            case 6: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openUpgradeLink(view);
                }
                break;
            }
            case 7: {
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWithdrawClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableField<Boolean> LoadingField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the loading
        // bit 0x4; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, marking the info bit 0x8 that drives income text and the items
     * list.
     */
    public final boolean onChangeInfo(androidx.databinding.ObservableField<MineInfoBean> InfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the resource bit 0x10 that drives the columns list.
     */
    public final boolean onChangeResource(androidx.databinding.ObservableField<MineResourceBean> ResourceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the upgrade bit 0x2 for the wallet visibility, upgrade image and upgrade
     * texts.
     */
    public final boolean onChangeUpgrade(androidx.databinding.ObservableField<UpgradeBean> UpgradeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the user bit 0x1 for level, avatar, nickname and invite code.
     */
    public final boolean onChangeUser(androidx.databinding.ObservableField<UserInfo> UserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the view model sets 0x20, which is in every section mask, so the next pass
     * re-reads all five fields from the new view model and moves each registration onto them.
     * Static styling and click listeners are not redone, since that needs 0x40.
     */
    public void setViewModel(MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step; a field change during the rest of this
        // method sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MineViewModel viewModel = mViewModel;
        int upgradeGradientStart;
        int profileGradientEnd;
        int itemsBg;
        int copyButtonBg;
        int profileGradientStart;
        int upgradeGradientEnd;
        int cardBg;
        // colors are only resolved on the first (full) binding
        if ((dirtyFlags & 0x40L) != 0) {
            upgradeGradientStart = getColorFromResource(mboundView0, R.color.mine_upgrade_gradient_start);
            profileGradientEnd = getColorFromResource(mboundView0, R.color.mine_profile_gradient_end);
            itemsBg = getColorFromResource(mboundView0, R.color.mine_items_bg);
            copyButtonBg = getColorFromResource(mboundView0, R.color.mine_copy_button_bg);
            profileGradientStart = getColorFromResource(mboundView0, R.color.mine_profile_gradient_start);
            upgradeGradientEnd = getColorFromResource(mboundView0, R.color.mine_upgrade_gradient_end);
            cardBg = getColorFromResource(mboundView0, R.color.mine_card_bg);
        } else {
            // These zeros are never drawn: the colors are read only inside the later 0x40 block,
            // which runs exactly when they were resolved above.
            cardBg = 0;
            profileGradientStart = 0;
            profileGradientEnd = 0;
            upgradeGradientStart = 0;
            upgradeGradientEnd = 0;
            itemsBg = 0;
            copyButtonBg = 0;
        }
        int signInVisibility;
        List items;
        List columns;
        OnItemBind<ResourceBean> columnsBinder;
        OnItemBind<MineItem> itemsBinder;
        String userLevel;
        String inviteCode;
        String buttonTxt;
        String avatarUrl;
        String tip;
        String upgradeLevel;
        int upgradeVisibility;
        int ordersVisibility;
        int levelVisibility;
        String incomeTxt;
        String nickName;

        // 0x7f is the union of all seven bits; when none is set, every value takes the defaults at
        // the end and no section below writes to a view.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 covers the user field, a new view model or a full rebind.
            long userDirty = dirtyFlags & 0x61L;
            if (userDirty != 0) {
                androidx.databinding.ObservableField<UserInfo> userObservableField;
                if (viewModel != null) {
                    // A null view model gives a null field; registering null then drops any
                    // earlier listener in slot 0, and all user values become null.
                    userObservableField = viewModel.getUserInfoLive();
                } else {
                    userObservableField = null;
                }
                // Points slot 0 at the current field, replacing a listener left on a field from a
                // previous view model.
                updateRegistration(0, userObservableField);
                UserInfo user;
                if (userObservableField != null) {
                    user = userObservableField.get();
                } else {
                    user = null;
                }
                if (user != null) {
                    inviteCode = user.getInviteCode();
                    avatarUrl = user.getAvatarUrl();
                    nickName = user.getNickName();
                    userLevel = user.getLevel();
                } else {
                    userLevel = null;
                    inviteCode = null;
                    avatarUrl = null;
                    nickName = null;
                }
                // Example: a level of null or "" gives GONE for ivSettings, while a level of "2"
                // gives VISIBLE and is also loaded into ivSettings below.
                boolean levelEmpty = TextUtils.isEmpty(userLevel);
                if (userDirty != 0) {
                    dirtyFlags |= levelEmpty ? 16384L : 8192L;
                }
                if (levelEmpty) {
                    levelVisibility = View.GONE;
                } else {
                    levelVisibility = View.VISIBLE;
                }
            } else {
                userLevel = null;
                inviteCode = null;
                levelVisibility = 0;
                avatarUrl = null;
                nickName = null;
            }

            // 0x62 covers the upgrade field, a new view model or a full rebind.
            long upgradeDirty = dirtyFlags & 0x62L;
            if (upgradeDirty != 0) {
                androidx.databinding.ObservableField<UpgradeBean> upgradeObservableField;
                if (viewModel != null) {
                    upgradeObservableField = viewModel.getUpgradeLive();
                } else {
                    upgradeObservableField = null;
                }
                updateRegistration(1, upgradeObservableField);
                UpgradeBean upgradeBean;
                if (upgradeObservableField != null) {
                    upgradeBean = upgradeObservableField.get();
                } else {
                    upgradeBean = null;
                }
                if (upgradeBean != null) {
                    buttonTxt = upgradeBean.getButtonTxt();
                    upgradeLevel = upgradeBean.getLevel();
                    tip = upgradeBean.getTip();
                } else {
                    tip = null;
                    buttonTxt = null;
                    upgradeLevel = null;
                }
                // Example: a null upgrade bean or an empty level hides layoutWallet; a non-empty
                // level shows it and is loaded into ivMessage.
                boolean upgradeLevelEmpty = TextUtils.isEmpty(upgradeLevel);
                if (upgradeDirty != 0) {
                    dirtyFlags |= upgradeLevelEmpty ? 256L : 128L;
                }
                if (upgradeLevelEmpty) {
                    upgradeVisibility = View.GONE;
                } else {
                    upgradeVisibility = View.VISIBLE;
                }
            } else {
                tip = null;
                buttonTxt = null;
                upgradeVisibility = 0;
                upgradeLevel = null;
            }

            // 0x64 covers the loading field, a new view model or a full rebind.
            long loadingDirty = dirtyFlags & 0x64L;
            if (loadingDirty != 0) {
                androidx.databinding.ObservableField<Boolean> isLoadingObservableField;
                if (viewModel != null) {
                    isLoadingObservableField = viewModel.getVisibleLive();
                } else {
                    isLoadingObservableField = null;
                }
                updateRegistration(2, isLoadingObservableField);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // shows the sign-in row and hides layoutOrders.
                boolean loading = ViewDataBinding.safeUnbox(isLoadingObservableField != null ? isLoadingObservableField.get() : null);
                if (loadingDirty != 0) {
                    long flagsWithBranch;
                    long visibilityBranch;
                    if (loading) {
                        flagsWithBranch = dirtyFlags | 0x400L;
                        visibilityBranch = 4096L;
                    } else {
                        flagsWithBranch = dirtyFlags | 0x200L;
                        visibilityBranch = 2048L;
                    }
                    dirtyFlags = flagsWithBranch | visibilityBranch;
                }
                // The two visibilities are always opposite: true gives sign-in GONE and orders
                // VISIBLE, false gives sign-in VISIBLE and orders GONE.
                signInVisibility = loading ? View.GONE : View.VISIBLE;
                if (!loading) {
                    ordersVisibility = View.GONE;
                } else {
                    ordersVisibility = View.VISIBLE;
                }
            } else {
                signInVisibility = 0;
                ordersVisibility = 0;
            }

            // 0x70 covers the resource field, a new view model or a full rebind; the item binder
            // is fetched in the same step so a new view model's binder goes out with its columns.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<MineResourceBean> resourceInfoObservableField;
                if (viewModel != null) {
                    columnsBinder = viewModel.getResourceItemBinding();
                    resourceInfoObservableField = viewModel.getResourceLive();
                } else {
                    columnsBinder = null;
                    resourceInfoObservableField = null;
                }
                updateRegistration(4, resourceInfoObservableField);
                MineResourceBean resourceInfo;
                if (resourceInfoObservableField != null) {
                    resourceInfo = resourceInfoObservableField.get();
                } else {
                    resourceInfo = null;
                }
                if (resourceInfo != null) {
                    columns = resourceInfo.getColumns();
                } else {
                    columns = null;
                }
            } else {
                columns = null;
                columnsBinder = null;
            }

            // 0x68 covers the info field, a new view model or a full rebind; both the items list
            // and the income text come from the same MineInfoBean.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<MineInfoBean> infoObservableField;
                if (viewModel != null) {
                    infoObservableField = viewModel.getMineInfoLive();
                    itemsBinder = viewModel.getMineItemBinding();
                } else {
                    infoObservableField = null;
                    itemsBinder = null;
                }
                updateRegistration(3, infoObservableField);
                MineInfoBean info;
                if (infoObservableField != null) {
                    info = infoObservableField.get();
                } else {
                    info = null;
                }
                String income;
                if (info != null) {
                    items = info.getItems();
                    income = info.getIncome();
                } else {
                    income = null;
                    items = null;
                }
                // Income passes through the view model's valueOrDefault; with no view model the
                // income text is null.
                if (viewModel != null) {
                    incomeTxt = viewModel.valueOrDefault(income);
                } else {
                    incomeTxt = null;
                }
            } else {
                incomeTxt = null;
                itemsBinder = null;
                items = null;
            }
        } else {
            // No section is dirty, so none of the writes below run; these assignments only satisfy
            // Java's rule that each local is assigned before use.
            tip = null;
            buttonTxt = null;
            userLevel = null;
            avatarUrl = null;
            signInVisibility = 0;
            upgradeLevel = null;
            inviteCode = null;
            upgradeVisibility = 0;
            ordersVisibility = 0;
            levelVisibility = 0;
            incomeTxt = null;
            nickName = null;
            itemsBinder = null;
            items = null;
            columnsBinder = null;
            columns = null;
        }

        // static sizes, shapes and click listeners, set once on the full binding
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind: shape backgrounds with the colors resolved above, fixed
            // sizes through AutoLayout, and the seven debounced click listeners. A view-model swap
            // on its own does not repeat any of this.
            ViewStyleAdapter.setShapeBackground(this.layoutProfile, 8, 0, 0, 0, 0, 2, 0, 0, 0, 0, profileGradientStart, profileGradientEnd, false, 0, 0.0F);
            AutoLayout.applyToView(this.layoutProfile, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(layoutWallet, mCallback8);
            AutoLayout.applyToView(layoutWallet, 0, 98, 0, 0, 0, 0, 0, 48, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(layoutOrders, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(ivSettings, 64, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(ivMessage, 68, 32, 0, 0, 0, 0, 0, 32, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(ivUserAvatar, mCallback6);
            AutoLayout.applyToView(ivUserAvatar, 128, 128, 0, 0, 0, 0, 0, 96, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(ivTopBg, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(tvInviteLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(inviteCodeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(copyInviteText, mCallback3);
            AutoLayout.applyToView(copyInviteText, 72, 40, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(copyInviteText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, copyButtonBg, 0, false, 0, 0.0F);
            ViewClickBinder.setDebouncedClickListener(signInLayout, mCallback2);
            AutoLayout.applyToView(signInLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(signInText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, false);
            AutoLayout.applyToView(signInArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(upgradeTipText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(upgradeButtonLayout, 6, 0, 0, 0, 0, 2, 0, 0, 0, 0, upgradeGradientStart, upgradeGradientEnd, false, 0, 0.0F);
            AutoLayout.applyToView(upgradeButtonLayout, 124, 56, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(upgradeButtonText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(upgradeArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.incomeTitleText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(incomeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(incomeButtonText, mCallback4);
            AutoLayout.applyToView(incomeButtonText, 160, 56, 0, 0, 0, 0, 0, 36, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(itemsRecycler, 0, 0, 0, 0, 0, 0, 0, 128, 0, 0, 0, 24, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(itemsRecycler, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, itemsBg, 0, false, 0, 0.0F);
            AutoLayout.applyToView(resourceSection, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 24, 16, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(resourceSection, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, cardBg, 0, false, 0, 0.0F);
            AutoLayout.applyToView(resourceTitleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(settingsIcon, mCallback5);
            AutoLayout.applyToView(settingsIcon, 64, 64, 0, 0, 0, 0, 0, 12, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(columnsRecycler, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(nameArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(inviteLayout, 0, 56, 0, 0, 0, 0, 0, 26, 0, 0, 0, 0, 0, 0, 16, 8, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(inviteLayout, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, cardBg, 0, false, 0, 0.0F);
            // Sizes the spacer to the status bar height; the view must already have layout params
            // or this throws NullPointerException.
            statusBarView.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
            ViewClickBinder.setDebouncedClickListener(tvNickName, mCallback7);
            AutoLayout.applyToView(tvNickName, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, false);
            AutoLayout.applyToView(tvAmount, 0, 0, 0, 0, 0, 0, 0, 68, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        // Upgrade section: shows or hides layoutWallet by the upgrade level, loads that level
        // value into ivMessage with Glide, and sets the tip and button texts.
        if ((dirtyFlags & 0x62L) != 0) {
            layoutWallet.setVisibility(upgradeVisibility);
            Glide.with(ivMessage.getContext()).load(upgradeLevel).into(ivMessage);
            TextViewBindingAdapter.setText(upgradeTipText, tip);
            TextViewBindingAdapter.setText(upgradeButtonText, buttonTxt);
        }
        // Loading section: applies the paired visibilities computed from the loading flag.
        if ((dirtyFlags & 0x64L) != 0) {
            layoutOrders.setVisibility(ordersVisibility);
            signInLayout.setVisibility(signInVisibility);
        }
        // User section: levelVisibility and the level value both target ivSettings, and the
        // remaining user strings go to the invite code and nickname views.
        if ((dirtyFlags & 0x61L) != 0) {
            ivSettings.setVisibility(levelVisibility);
            Glide.with(ivSettings.getContext()).load(userLevel).into(ivSettings);
            ImageView avatarView = ivUserAvatar;
            // A null avatar URL falls back to the bundled default avatar drawable; an empty string
            // is not null and is passed to Glide as it is.
            Glide.with(avatarView.getContext()).load(avatarUrl != null ? avatarUrl : ContextCompat.getDrawable(avatarView.getContext(), R.drawable.mine_default_avatar)).into(avatarView);
            TextViewBindingAdapter.setText(inviteCodeText, inviteCode);
            TextViewBindingAdapter.setText(tvNickName, nickName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(incomeText, incomeTxt);
            // A null binder gives a null ItemBinding, and items is null when the info field or its
            // bean is missing.
            BindingRecyclerViewAdapters.setAdapter(itemsRecycler, itemsBinder != null ? ItemBinding.of(itemsBinder) : null, items, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Columns are rebound whenever the resource field, the view model or a full rebind
            // marks them, using the binder read in this same pass.
            BindingRecyclerViewAdapters.setAdapter(columnsRecycler, columnsBinder != null ? ItemBinding.of(columnsBinder) : null, columns, null, null, null, null);
        }
    }
}
