/*
 * Exposes EmailDetailsViewModel's key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance; it is never rebuilt.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder.
     */
    private static final EmailDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
