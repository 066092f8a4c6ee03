/*
 * One class plays two Hilt roles through its mutable target. As the application's component
 * supplier, it holds the application and creates the singleton component. As the service component
 * builder, it receives the service through service(). Which role an instance plays depends on what
 * was stored in target.
 */
package camera2

import android.app.Service
import app.di.ApplicationComponent
import app.di.ViewComponentImpl
import com.bf.aidoll.di.DollApplication
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions

/**
 * The Hilt roles of the merged ComponentAdapter.java (kept outside the build with the library copies): the
 * application's component supplier, whose target is the application, and the service component builder.
 */
class ComponentAdapter(@JvmField var target: Any? = null) : ServiceComponentBuilder, ComponentSupplier {
    override fun build(): ServiceComponent {
        // service() must be called first; a null target fails the builder check.
        checkNotNull(target as Service?) { "${Service::class.java.canonicalName} must be set" }
        return ViewComponentImpl()
    }

    /**
     * Each call builds a new ApplicationComponent; a target that is not the application fails the
     * cast.
     */
    override fun get(): Any {
        // Target must be the application instance passed to the constructor.
        val module = Preconditions.checkNotNull(ApplicationContextModule(target as DollApplication))
        Preconditions.checkBuilderRequirement(module, ApplicationContextModule::class.java)
        return ApplicationComponent(module)
    }

    override fun service(service: Service): ServiceComponentBuilder {
        // Overwrites target, so an instance that served as the supplier no longer passes the cast
        // in get after this call.
        target = Preconditions.checkNotNull(service)
        return this
    }
}
