package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

/**
 * Always passes 0 as the third super argument, matching bindingCount. The three view fields are
 * final and set once. They hold whatever the subclass passes, null included.
 */
public abstract class EditorDialogBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final android.widget.ImageButton imageButton;
  public final com.google.android.material.button.MaterialButton materialButton;
  public final android.widget.EditText editText;

  public EditorDialogBindingBase(
    q0.b_2 bindingComponent,
    View root,
    ImageButton _imageButton,
    MaterialButton _materialButton,
    EditText _editText
  ) {
    super(bindingComponent, root, 0);
    this.imageButton = _imageButton;
    this.materialButton = _materialButton;
    this.editText = _editText;
  }
}
