/*
 * Drives a RecyclerView login/registration form that shows one of two models, sign-in or sign-up,
 * and hands item counts, view types and binding to whichever one is current. setCurrentMode swaps
 * the current model, diffs the other model against it so the rows change in place, and publishes
 * the new mode through a relay. A timestamp rate-limits mode switches, and the stored header
 * binding is used to drop focus and the keyboard on a switch. Subclasses create the view holders,
 * and validation reaches live row bindings through RecyclerDelegate.
 */
package com.melvatix.app.adapter.login_register;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutLoginRegisterHeaderBinding;
import com.melvatix.app.type.SocialProvider;

import rx.Observable;

public abstract class BaseLoginRegisterAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    /**
     * Minimum gap in milliseconds between two accepted mode switches; see setCurrentMode.
     */
    private static final long MODE_CHANGE_DELAY = 500;

    public interface Listener {
        void onSocialButtonClicked(SocialProvider provider);

        void onPhoneButtonClicked(boolean isSignIn);
    }

    /**
     * Gives models access to the RecyclerView's on-screen bindings and change notifications
     * without handing them the view itself.
     */
    public static class RecyclerDelegate {
        @NonNull private final RecyclerView recyclerView;

        private RecyclerDelegate(@NonNull RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private static RecyclerDelegate wrap(@NonNull RecyclerView recyclerView) {
            return new RecyclerDelegate(recyclerView);
        }

        @Nullable
        public <T extends ViewDataBinding> T findBindingFor(int pos) {
            final RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(pos);
            if (vh instanceof BindingViewHolder) {
                //noinspection unchecked
                return ((BindingViewHolder<T>) vh).binding();
            }
            return null;
        }

        public void notifyItemChanged(int pos) {
            recyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    @Nullable
    protected LoginRegisterDataManager.Model currentModel = null;

    @Nullable
    protected LoginRegisterDataManager.Mode currentMode = null;

    protected final LoginRegisterDataManager.Model.SignIn signInModel;
    protected final LoginRegisterDataManager.Model.SignUp signUpModel;

    protected Listener socialListener;

    protected long modeChangeTimestamp;

    protected final BehaviorRelay<LoginRegisterDataManager.Mode> modeObs = BehaviorRelay.create();

    public BaseLoginRegisterAdapter(LoginRegisterDataManager.Listener listener, Listener socialListener) {
        signInModel = new LoginRegisterDataManager.Model.SignIn(listener);
        signUpModel = new LoginRegisterDataManager.Model.SignUp();

        // currentMode is still null and modeChangeTimestamp is 0 here, so this first switch passes
        // both checks and sets currentModel before any adapter method reads it.
        setCurrentMode(LoginRegisterDataManager.Mode.SIGN_IN);
        this.socialListener = socialListener;
    }

    protected LayoutLoginRegisterHeaderBinding headerBinding;

    @Override
    public void onBindViewHolder(BindingViewHolder<?> holder, int position) {
        // View type 0 is bound as the header, and its binding is kept so later mode switches can
        // reach it; every type is then handed to the current model.
        @LoginRegisterDataManager.ItemType final int type = getItemViewType(position);
        switch (type) {
            case 3:
                break;
            case 0:
                headerBinding = (LayoutLoginRegisterHeaderBinding) holder.binding();
                headerBinding.setMode(currentMode);
                break;
            default:
                break;
        }
        //noinspection ConstantConditions
        currentModel.onBind(holder.binding(), type, position);
    }

    @Override
    public int getItemCount() {
        //noinspection ConstantConditions
        return currentModel.getCount();
    }

    @Override
    @LoginRegisterDataManager.ItemType
    public int getItemViewType(int position) {
        //noinspection ConstantConditions
        return currentModel.getTypeFor(position);
    }

    public void setCurrentMode(@NonNull LoginRegisterDataManager.Mode mode) {
        if (mode != currentMode) {
            // ignore mode switches that follow the previous one too quickly
            if (System.currentTimeMillis() - modeChangeTimestamp > MODE_CHANGE_DELAY) {
                modeChangeTimestamp = System.currentTimeMillis();
                if (currentModel != null) {
                    currentModel.clearErrorMessages();
                }
                currentMode = mode;
                if (headerBinding != null) {
                    // Moving focus to the header takes it off any input row before the keyboard is
                    // hidden.
                    headerBinding.getRoot().requestFocus();
                    KeyboardUtils.hide(headerBinding.getRoot());
                }
                switch (currentMode) {
                    case SIGN_IN:
                        // currentModel is assigned before the diff is dispatched, so items rebound
                        // during dispatch read the new model.
                        currentModel = signInModel;
                        notifyModelChanged(signUpModel, currentModel);
                        break;
                    case SIGN_UP:
                        currentModel = signUpModel;
                        notifyModelChanged(signInModel, currentModel);
                        break;
                }
                // This runs only for accepted changes, and the relay replays the latest mode to
                // new subscribers.
                modeObs.call(mode);
            }
        }
    }

    public Observable<LoginRegisterDataManager.Mode> modeAsObservable() {
        return modeObs
                .distinctUntilChanged();
    }

    public boolean hasAnyData() {
        //noinspection ConstantConditions
        return currentModel.hasAnyData();
    }

    public boolean checkIfCorrectlyFilled(RecyclerView recyclerView) {
        //noinspection ConstantConditions
        return currentModel.checkIfCorrectlyFilled(RecyclerDelegate.wrap(recyclerView));
    }

    @Nullable
    public LoginRegisterDataManager.Model getCurrentModel() {
        return currentModel;
    }

    @Nullable
    public LoginRegisterDataManager.Mode getCurrentMode() {
        return currentMode;
    }

    protected void notifyModelChanged(@Nullable LoginRegisterDataManager.Model oldModel,
                                      @Nullable LoginRegisterDataManager.Model newModel) {

        // detectMoves is false, so the differences between the two forms are dispatched as
        // inserts, removals and changes only.
        DiffUtil.calculateDiff(new LoginRegisterDataManager.DiffUtilCallback(oldModel, newModel), false)
                .dispatchUpdatesTo(this);
    }
}
