/*
 * Base activity that builds its view binding in onCreate and then calls the subclass hooks in a
 * fixed order: inflate the binding, set its root as the content view, set up the views, then
 * attach the listeners.
 */
package app.document;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<Binding extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate runs inflateBinding, so subclasses must not read it in field
     * initialisers or constructors.
     */
    public Binding binding;

    public Binding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    public abstract Binding inflateBinding(@NonNull LayoutInflater inflater);
    public abstract void initViews();
    public abstract void initListeners();
}
