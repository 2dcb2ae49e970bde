/*
 * Exposes EmailListViewModel's key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM once, on first use of InstanceHolder.
     */
    private static final EmailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
