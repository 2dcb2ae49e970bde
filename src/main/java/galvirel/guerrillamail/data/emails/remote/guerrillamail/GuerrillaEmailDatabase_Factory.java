/*
 * Dagger factory that builds a GuerrillaEmailDatabase from a provider of the Guerrilla Mail API
 * interface. get pulls one API value per call and passes it to newInstance, which wraps the
 * constructor.
 */
package galvirel.guerrillamail.data.emails.remote.guerrillamail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuerrillaEmailDatabase_Factory implements Factory<GuerrillaEmailDatabase> {
  private final Provider<GuerrillaMailApiInterface> guerrillaMailApiInterfaceProvider;

  public GuerrillaEmailDatabase_Factory(
      Provider<GuerrillaMailApiInterface> guerrillaMailApiInterfaceProvider) {
    this.guerrillaMailApiInterfaceProvider = guerrillaMailApiInterfaceProvider;
  }

  @Override
  public GuerrillaEmailDatabase get() {
    // Asks the provider afresh on each call, so scoping of the API binding decides whether
    // instances are shared.
    return newInstance(guerrillaMailApiInterfaceProvider.get());
  }

  public static GuerrillaEmailDatabase_Factory create(
      Provider<GuerrillaMailApiInterface> guerrillaMailApiInterfaceProvider) {
    return new GuerrillaEmailDatabase_Factory(guerrillaMailApiInterfaceProvider);
  }

  public static GuerrillaEmailDatabase newInstance(
      GuerrillaMailApiInterface guerrillaMailApiInterface) {
    return new GuerrillaEmailDatabase(guerrillaMailApiInterface);
  }
}
