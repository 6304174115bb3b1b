/*
 * A subclass names its binding class as the type argument. onCreate builds the binding by
 * reflection in inflateBinding, shows its root, then calls the four hooks, so every hook can use
 * binding and context. inflateBinding is static and takes a parent, so other owners can reuse it.
 */
package com.rendalin.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.Toaster;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the view binding named by the type argument, shows it, then runs the hooks in the
 * order initViewModel, initActivity, ViewModelEvents, setEvents.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // This must come before the hooks, since they read binding, which is null until here. The
        // null parent gives the root no layout params from a parent.
        binding = inflateBinding(this, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initViewModel();
        initActivity();
        ViewModelEvents();
        setEvents();
    }

    protected abstract void initViewModel();

    protected abstract void initActivity();

    protected abstract void ViewModelEvents();

    protected abstract void setEvents();

    public void showToastInfo(String text) {
        Toaster.show(text);
    }

    public void showToastSuccess(String text) {
        Toaster.show(text);
    }

    public void showToastError(String text) {
        Toaster.show(text);
    }

    public void toast(String text) {
        Toaster.show(text);
    }

    /**
     * The binding class is the first type argument of owner's class or a superclass that is a
     * ViewBinding; its generated inflate(LayoutInflater, ViewGroup, boolean) builds it.
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent) {
        // Walks from owner's class upward. For a class declared as extending
        // BaseActivity<ActivityMainBinding>, its generic superclass carries ActivityMainBinding,
        // which is a ViewBinding, so that class's static inflate is called.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // A class whose superclass has no type arguments is skipped. Arguments that are type
            // variables are skipped as well, since they are not Class objects.
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // invoke gets a null target because inflate is static. attachToParent is
                        // always false here.
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class,
                                ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        // A missing inflate method, or an exception thrown inside it, ends up
                        // wrapped in this IllegalStateException.
                        throw new IllegalStateException("can't inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no class in the chain names a ViewBinding class.
        throw new IllegalStateException(owner.getClass() + " names no view binding");
    }
}
