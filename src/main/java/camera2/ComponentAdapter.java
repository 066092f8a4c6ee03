package camera2;

import app.di.ApplicationComponent;
import app.di.ViewComponentImpl;

import android.app.Service;

import com.bf.aidoll.di.DollApplication;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Holds a single target whose type depends on the role in use. Each method casts target to its own
 * type, so calling a method from another role throws ClassCastException.
 */
public class ComponentAdapter implements ServiceComponentBuilder, ComponentSupplier {
    public Object target;


    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponent build() {
        // service() must be called first; a null target fails the builder check.
        Preconditions.checkBuilderRequirement((Service) this.target, Service.class);
        return new ViewComponentImpl();
    }

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        // Target must be the application instance passed to the constructor.
        ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule((DollApplication) this.target));
        Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
        return new ApplicationComponent(module);
    }

    public ComponentAdapter() {
    }


    public ComponentAdapter(Object obj) {
        this.target = obj;
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponentBuilder service(Service service) {
        this.target = Preconditions.checkNotNull(service);
        return this;
    }

}
