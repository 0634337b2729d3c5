/*
 * Wires ListeningSegmentFragment into Dagger: the subcomponent combines ViewModelModule with the
 * fragment's two nested modules, and its inject method fills the fragment's injected members.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.coursesegment.ListeningSegmentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideListeningSegmentFragment.ListeningSegmentFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideListeningSegmentFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, ListeningSegmentFragment.ListeningSegmentFragmentModule.class, ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule.class})
    public interface ListeningSegmentFragmentSubcomponent extends AndroidInjector<ListeningSegmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListeningSegmentFragment> { }
    }

}
