/*
 * Shows a list of icon-and-label rows at the bottom of the screen and reports the tapped element
 * to the target fragment or, if there is none, to the hosting context. newInstance stores the
 * elements as a serializable ArrayList in the arguments. onCreateView builds one row per element,
 * and tapping a row records that element and dismisses the dialog. Closing runs
 * RawFragmentDialog's onDismiss or onCancel, which call onDialogClosed here; it reports either
 * onElementChosen or onDialogClosed, once.
 */
package com.mivirex.toolkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivirex.toolkit.R;
import com.mivirex.toolkit.utils.TypefaceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contextual menu {@link BaseFragmentDialog}, which asks for an input.
 */
public class ListFragmentDialog extends BaseFragmentDialog {

    /**
     * Key of the arguments bundle
     */
    public static final String KEY_POPUP_ELEMENTS = "com.mivirex.toolkit.dialog.ListFragmentDialog" +
            ".KEY_POPUP_ELEMENTS";
    /**
     * Dialog TAG
     */
    public static final String DIALOG_TAG = "com.mivirex.toolkit.dialog.ListFragmentDialog" +
            ".DIALOG_TAG";
    /**
     * Callback interface for dialog calling fragment.
     */
    public interface ListFragmentDialogListener {

        /**
         * Return this event to calling fragment.
         */
        void onElementChosen(PopupElement popupElement);

        /**
         * This method is called when dialog closes.
         */
        void onDialogClosed();
    }

    private LinearLayout listLayout;

    private PopupElement chosenElement;

    private ListFragmentDialogListener listener;

    /**
     * Creates and returns the instance of this dialog. A list of list elements should be passed as arguments.
     */
    public static ListFragmentDialog newInstance(List<PopupElement> elements) {
        ListFragmentDialog dialog = new ListFragmentDialog();
        Bundle args = new Bundle();
        // A Bundle needs a Serializable value; an ArrayList is stored as it is, and any other list
        // is copied into one.
        if (elements instanceof ArrayList) {
            args.putSerializable(KEY_POPUP_ELEMENTS, (ArrayList) elements);
        } else {
            args.putSerializable(KEY_POPUP_ELEMENTS, new ArrayList<>(elements));
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, whose fullscreen style is skipped because isFullscreen
        // stays false here, so this style and theme are the ones the dialog uses.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenBottomDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();

        setupWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_list, container, false);

        listLayout = (LinearLayout) v.findViewById(R.id.layout_dialog_list);

        setupViews();
        return v;
    }

    /**
     * Sets up window layout (height; shown at the bottom), and sets whether window is cancelable with a touch out of window.
     */
    private void setupWindow() {
        Dialog d = getDialog();
        d.setCanceledOnTouchOutside(true);
        Window window = d.getWindow();
        // Full width, as tall as its content, and pinned to the bottom edge by the gravity below.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Sets up views in the dialog.
     */
    private void setupViews() {

        // Relies on newInstance having set the arguments; the list is read back each time the view
        // is created, so the rows are rebuilt when the dialog is recreated.
        final ArrayList<PopupElement> elements = (ArrayList<PopupElement>) getArguments().getSerializable(KEY_POPUP_ELEMENTS);

        int size = elements.size();
        for (int i = 0; i < size; i++) {

            final PopupElement finalElement = elements.get(i);

            LinearLayout itemLayout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_dialog_list_item, null);
            itemLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The choice is stored before dismiss so that onDialogClosed, which
                            // the dismissal triggers, can tell a selection from a plain close.
                            chosenElement = finalElement;
                            dismiss();
                        }
                    }
            );

            // Only the first row gets top padding and only the last gets bottom padding. A single
            // element takes the first branch at index 0, so it gets top padding only. setPadding
            // also sets the row's other sides to zero.
            if (i == 0) {
                itemLayout.setPadding(0, getActivity().getResources().getDimensionPixelSize(R.dimen.dialog_list_vertical_padding), 0, 0);
            } else {
                if (i == elements.size() - 1) {
                    itemLayout.setPadding(0, 0, 0, getActivity().getResources().getDimensionPixelSize(R.dimen.dialog_list_vertical_padding));
                }
            }

            ImageView imageView = (ImageView) itemLayout.findViewById(R.id.image_icon);
            imageView.setImageResource(finalElement.mIconRes);

            TextView textView = (TextView) itemLayout.findViewById(R.id.text_element_name);
            textView.setText(finalElement.mTextRes);
            textView.setTypeface(TypefaceManager.getInstance().ROBOTO_MEDIUM);

            listLayout.addView(itemLayout);
        }

    }

    /**
     * Replaces RawFragmentDialog's BaseListener reporting; clearing the listener makes the
     * callback fire at most once, even when both cancel and dismiss arrive.
     */
    @Override
    protected void onDialogClosed() {
        if (listener != null) {
            if (chosenElement != null) {
                listener.onElementChosen(chosenElement);
            } else {
                listener.onDialogClosed();
            }
            listener = null;
        }
    }

    @Override
    protected boolean skipBaseListenerCheck() {
        // Skips the BaseListener cast in RawFragmentDialog.onAttached, because the host implements
        // ListFragmentDialogListener instead.
        return true;
    }

    @Override
    protected void onAttached(Context context) {
        super.onAttached(context);

        try {

            // The target fragment takes priority over the attaching context; a host that does not
            // implement the interface raises a ClassCastException that names it.
            if (getTargetFragment() != null) {
                listener = (ListFragmentDialogListener) getTargetFragment();
            } else {
                listener = (ListFragmentDialogListener) context;
            }
        } catch (ClassCastException e) {

            throw new ClassCastException("Calling fragment or activity must " +
                    "implement " + ListFragmentDialogListener.class.getSimpleName());
        }
    }

    @Override
    protected void onDetached() {
        super.onDetached();
        // Cleared on detach so the dialog keeps no reference to a host it has left.
        listener = null;
    }

    @Override
    public String getDialogTag() {
        return DIALOG_TAG;
    }

    /**
     * Serializable so a list of elements can travel in the arguments Bundle; both fields are
     * resource ids, passed to setImageResource and setText.
     */
    public static class PopupElement implements Serializable{

        public int mIconRes;
        public int mTextRes;

        public PopupElement(int mIconRes, int mTextRes) {
            this.mIconRes = mIconRes;
            this.mTextRes = mTextRes;
        }
    }
}
