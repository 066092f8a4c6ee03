package app.binding;

import android.view.View;

import com.stfalcon.chatkit.messages.MessagesList;

import q0.b_2;
import q0.e_2;

public abstract class ChatInputBindingBase extends e_2 {

    public final InputRowBindingBase inputRow;
    public final MessagesList message;

    /**
     * Passes 1 to e_2, where the other bases pass 0. inputRow is a nested binding, not a plain
     * view.
     */
    public ChatInputBindingBase(b_2 adapter, View view, InputRowBindingBase inputRow, MessagesList message) {
        super(adapter, view, 1);
        this.inputRow = inputRow;
        this.message = message;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
