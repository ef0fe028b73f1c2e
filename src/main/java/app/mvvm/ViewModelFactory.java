/*
 * Process-wide ViewModel factory that both MVVM base classes pass to ViewModelProvider. Subclasses
 * of AndroidViewModel are built through their public no-argument constructor, and every other
 * class goes to the default NewInstanceFactory path.
 */
package app.mvvm;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * ViewModelProvider.Factory是一个接口，这里重写一个create方法，且指明传递的类型光继承于ViewModel即可
 */

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Created lazily by getInstance on its first call and kept after that.
     */
    public static ViewModelFactory INSTANCE;

    public static ViewModelFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ViewModelFactory();
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The class must have a public no-argument constructor; each reflection failure is
        // rethrown as a RuntimeException that names the class and keeps the cause.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }
}
