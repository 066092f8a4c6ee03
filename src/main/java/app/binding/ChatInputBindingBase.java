/*
 * Abstract binding for the assistant fragment layout that holds the nested input row binding and
 * the MessagesList, and inflates fragment_assistant through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stfalcon.chatkit.messages.MessagesList;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ChatInputBindingBase extends ViewDataBinding {

    /**
     * Typed as the base, so any input-row binding fits; the concrete subclass casts it to
     * ChatInputBinding to set its flags.
     */
    public final InputRowBindingBase inputRow;
    public final MessagesList message;

    /**
     * Passes 1 to ViewDataBinding, where the other bases pass 0. inputRow is a nested binding, not a plain
     * view.
     */
    public ChatInputBindingBase(DataBindingComponent adapter, View view, InputRowBindingBase inputRow, MessagesList message) {
        super(adapter, view, 1);
        this.inputRow = inputRow;
        this.message = message;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

    public static ChatInputBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload reaches here with a null parent and no attach.
     */
    public static ChatInputBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_assistant, parent, attachToParent);
    }
}
