/*
 * Supplies the LocalEmailDatabase to the injection graph, building it from the application Context
 * through the module's provideDatabase.
 */
package galvirel.guerrillamail.data.emails.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalEmailDatabaseModule_ProvideDatabaseFactory implements Factory<LocalEmailDatabase> {
  private final Provider<Context> appContextProvider;

  public LocalEmailDatabaseModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Reads the Context provider and calls the module on every request. This factory keeps no
   * database instance, and a null result throws.
   */
  @Override
  public LocalEmailDatabase get() {
    return provideDatabase(appContextProvider.get());
  }

  public static LocalEmailDatabaseModule_ProvideDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new LocalEmailDatabaseModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static LocalEmailDatabase provideDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(LocalEmailDatabaseModule.INSTANCE.provideDatabase(appContext));
  }
}
