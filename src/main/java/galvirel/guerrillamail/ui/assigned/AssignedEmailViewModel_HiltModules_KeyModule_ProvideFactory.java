/*
 * Exposes AssignedEmailViewModel's key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.ui.assigned;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignedEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignedEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the one shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignedEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first touched.
     */
    private static final AssignedEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignedEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
