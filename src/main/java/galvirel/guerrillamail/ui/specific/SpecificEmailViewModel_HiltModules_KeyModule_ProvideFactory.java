/*
 * Factory that exposes KeyModule's key string. One shared instance is reached through create.
 */
package galvirel.guerrillamail.ui.specific;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecificEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the single instance until create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SpecificEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpecificEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecificEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
