/*
 * A Dagger component that gets a CoreComponent through its factory and injects MediaService.
 */
package com.obnera.media;

import com.obnera.dagger.CoreComponent;

import dagger.Component;

@Component(dependencies = CoreComponent.class)
interface LibraryComponent {
    @Component.Factory
    interface Factory {
        LibraryComponent create(CoreComponent core);
    }

    void inject(MediaService service);
}
