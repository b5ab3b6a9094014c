/*
 * Binds a connections screen to four boolean variables, and each variable picks between a link
 * label and an unlink label for one of four buttons. Each setter stores its value, sets one dirty
 * bit and asks for a rebind. executeBindings later copies and clears the dirty bits under the
 * object's lock, then recomputes and writes text only for buttons whose bit, or the full-refresh
 * bit 0x10, is set. The constructor turns the view tree into an indexed array, passes the views up
 * to the superclass, clears their tags and then calls invalidateAll so the first pass covers every
 * button.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentConnectionsBindingImpl extends FragmentConnectionsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array, for views that carry no binding
        // expression. The four connect buttons in slots 1 to 4 are not listed here; they are found
        // by their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pseudo_toolbar, 5);
        sViewsWithIds.put(R.id.button_back, 6);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 7);
        sViewsWithIds.put(R.id.layout_progress, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;

    public FragmentConnectionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-entry array: slot 0 is the root
        // ConstraintLayout, slots 1 to 4 are the tagged buttons, and slots 5 to 8 are the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because no observable fields are tracked, so
        // onFieldChange has nothing to react to. The casts must follow the superclass
        // constructor's parameter order; for example, slot 6 is the back button and slot 3 is the
        // Douban button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (com.melvatix.app.view.font.FontButton) bindings[1]
            , (com.melvatix.app.view.font.FontButton) bindings[4]
            , (com.melvatix.app.view.font.FontButton) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these buttons, so the views keep no
        // binding markers once they are located.
        this.buttonConnectDouban.setTag(null);
        this.buttonConnectQq.setTag(null);
        this.buttonConnectWechat.setTag(null);
        this.buttonConnectWeibo.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Must run after the views are assigned: it marks everything dirty, so the first
        // executeBindings sets all four button labels even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask in executeBindings (0x11, 0x12, 0x14, 0x18) includes
                // it, so a full invalidation rewrites all four labels from the current field
                // values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1, 20, 43 and 37 route to the QQ, WeChat, Weibo and Douban setters. Each
        // cast unboxes a Boolean, so a null or non-Boolean value throws. Any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setQqConnected((boolean) variable);
        }
        else if (20 == variableId) {
            setWechatConnected((boolean) variable);
        }
        else if (43 == variableId) {
            setWeiboConnected((boolean) variable);
        }
        else if (37 == variableId) {
            setDoubanConnected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQqConnected(boolean QqConnected) {
        // The field is written before the dirty bit is set, so the rebind pass that reads
        // mQqConnected sees the new value.
        this.mQqConnected = QqConnected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 1 changed; requestRebind
        // then schedules the text update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWechatConnected(boolean WechatConnected) {
        this.mWechatConnected = WechatConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setWeiboConnected(boolean WeiboConnected) {
        this.mWeiboConnected = WeiboConnected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDoubanConnected(boolean DoubanConnected) {
        this.mDoubanConnected = DoubanConnected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit for the next pass, rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean qqConnected = mQqConnected;
        boolean wechatConnected = mWechatConnected;
        boolean weiboConnected = mWeiboConnected;
        boolean doubanConnected = mDoubanConnected;
        java.lang.String buttonConnectDoubanJavaLangStringLinkDoubanButtonConnectDoubanJavaLangStringUnlinkDouban = null;
        java.lang.String buttonConnectQqJavaLangStringLinkQqButtonConnectQqJavaLangStringUnlinkQq = null;
        java.lang.String buttonConnectWechatJavaLangStringLinkWechatButtonConnectWechatJavaLangStringUnlinkWechat = null;
        java.lang.String buttonConnectWeiboJavaLangStringLinkWeiboButtonConnectWeiboJavaLangStringUnlinkWeibo = null;

        // Example: after only setQqConnected(true), dirtyFlags is 0x1. Since 0x1 & 0x11 is
        // nonzero, the QQ label becomes unlink_qq; since 0x1 & 0x12 is 0, the WeChat string stays
        // null and that button is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(qqConnected) {
                        // Bits 0x20 to 0x1000 record which string was chosen. They are set only on
                        // the local copy and are not read again in this method.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read qqConnected ? @string/unlink_qq : @string/link_qq
                buttonConnectQqJavaLangStringLinkQqButtonConnectQqJavaLangStringUnlinkQq = ((qqConnected) ? (buttonConnectQq.getResources().getString(R.string.unlink_qq)) : (buttonConnectQq.getResources().getString(R.string.link_qq)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(wechatConnected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read wechatConnected ? @string/unlink_wechat : @string/link_wechat
                buttonConnectWechatJavaLangStringLinkWechatButtonConnectWechatJavaLangStringUnlinkWechat = ((wechatConnected) ? (buttonConnectWechat.getResources().getString(R.string.unlink_wechat)) : (buttonConnectWechat.getResources().getString(R.string.link_wechat)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(weiboConnected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read weiboConnected ? @string/unlink_weibo : @string/link_weibo
                buttonConnectWeiboJavaLangStringLinkWeiboButtonConnectWeiboJavaLangStringUnlinkWeibo = ((weiboConnected) ? (buttonConnectWeibo.getResources().getString(R.string.unlink_weibo)) : (buttonConnectWeibo.getResources().getString(R.string.link_weibo)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(doubanConnected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read doubanConnected ? @string/unlink_douban : @string/link_douban
                buttonConnectDoubanJavaLangStringLinkDoubanButtonConnectDoubanJavaLangStringUnlinkDouban = ((doubanConnected) ? (buttonConnectDouban.getResources().getString(R.string.unlink_douban)) : (buttonConnectDouban.getResources().getString(R.string.link_douban)));
        }
        // The text is written in a second pass with the same masks as the computation above, so a
        // button is written only when its string was just computed; otherwise its local string is
        // still null.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectDouban, buttonConnectDoubanJavaLangStringLinkDoubanButtonConnectDoubanJavaLangStringUnlinkDouban);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectQq, buttonConnectQqJavaLangStringLinkQqButtonConnectQqJavaLangStringUnlinkQq);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectWechat, buttonConnectWechatJavaLangStringLinkWechatButtonConnectWechatJavaLangStringUnlinkWechat);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectWeibo, buttonConnectWeiboJavaLangStringLinkWeiboButtonConnectWeiboJavaLangStringUnlinkWeibo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qqConnected
        flag 1 (0x2L): wechatConnected
        flag 2 (0x4L): weiboConnected
        flag 3 (0x8L): doubanConnected
        flag 4 (0x10L): null
        flag 5 (0x20L): @string/link_qq
        flag 6 (0x40L): @string/unlink_qq
        flag 7 (0x80L): @string/link_douban
        flag 8 (0x100L): @string/unlink_douban
        flag 9 (0x200L): @string/link_wechat
        flag 10 (0x400L): @string/unlink_wechat
        flag 11 (0x800L): @string/link_weibo
        flag 12 (0x1000L): @string/unlink_weibo
    flag mapping end*/
}
