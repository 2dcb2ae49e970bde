/*
 * Supplies an EmailValidator through Dagger. get and the static provideEmailValidator both call
 * the shared UtilModule.INSTANCE, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static UtilModule_ProvideEmailValidatorFactory create() {
    // The same stateless factory is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideEmailValidator());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder.
     */
    private static final UtilModule_ProvideEmailValidatorFactory INSTANCE = new UtilModule_ProvideEmailValidatorFactory();
  }
}
