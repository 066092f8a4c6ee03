/*
 * An empty marker interface that ties the application class to the singleton component, which
 * SingletonComponentBase implements.
 */
package app.di;

import com.bf.aidoll.di.DollApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DollApplication.class
)
public interface DollApplicationEntryPoint {
}
