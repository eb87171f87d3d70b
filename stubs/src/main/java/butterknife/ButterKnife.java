/*
 * Stands in for ButterKnife's entry class (butterknife.ButterKnife). ButterKnife 10 (served here as
 * butterknife-runtime + butterknife-annotations, without this class) and ButterKnife 7 (not usable
 * beside it: same class name) are both in use: bind(...) uses a class's TargetName_ViewBinding (10)
 * or else its TargetName$$ViewBinder (7, with Finder and ViewBinder below); unbind(target) undoes a
 * ButterKnife 7 binding.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {

    /** ButterKnife 7 bindings still in place, by target. */
    private static final Map<Object, ViewBinder<Object>> BOUND = new WeakHashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    public static Unbinder bind(final Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android."); cls = cls.getSuperclass()) {
            ClassLoader loader = cls.getClassLoader();
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, loader);
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ClassNotFoundException ignored) {
                // no ButterKnife 10 binding: try the ButterKnife 7 one
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e.getCause() != null ? e.getCause() : e);
            }
            try {
                Class<?> binder = Class.forName(cls.getName() + "$$ViewBinder", true, loader);
                final ViewBinder<Object> viewBinder = (ViewBinder<Object>) binder.getDeclaredConstructor().newInstance();
                viewBinder.bind(Finder.VIEW, target, source);
                BOUND.put(target, viewBinder);
                return new Unbinder() {
                    @Override
                    public void unbind() {
                        ButterKnife.unbind(target);
                    }
                };
            } catch (ClassNotFoundException ignored) {
                // neither: look at the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }

    /** Clears the fields of a ButterKnife 7 binding. */
    public static void unbind(Object target) {
        ViewBinder<Object> viewBinder = BOUND.remove(target);
        if (viewBinder != null) {
            viewBinder.unbind(target);
        }
    }

    /** ButterKnife 7: what a $$ViewBinder looks its views up with. */
    public enum Finder {
        VIEW;

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = ((View) source).findViewById(id);
            if (view == null) {
                String name = ((View) source).getResources().getResourceEntryName(id);
                throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                        + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** ButterKnife 7: the generated $$ViewBinder classes. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }
}
