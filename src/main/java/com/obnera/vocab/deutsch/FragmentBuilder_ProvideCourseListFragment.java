/*
 * Declares a Dagger subcomponent that injects CourseListFragment with bindings from
 * ViewModelModule and the fragment's module, created through the nested factory from one fragment
 * instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.grammar.CourseListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideCourseListFragment.CourseListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideCourseListFragment {

  /**
   * ActivityScope bindings from these modules are held once per subcomponent, meaning once per
   * fragment passed to the factory.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          CourseListFragment.CourseListFragmentModule.class
      }
  )
  @ActivityScope
  public interface CourseListFragmentSubcomponent
      extends AndroidInjector<CourseListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseListFragment> {}

  }
}
