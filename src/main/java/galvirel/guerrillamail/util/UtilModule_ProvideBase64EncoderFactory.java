/*
 * Supplies a Base64Encoder through Dagger. get and the static provideBase64Encoder both call the
 * shared UtilModule.INSTANCE, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideBase64EncoderFactory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return provideBase64Encoder();
  }

  public static UtilModule_ProvideBase64EncoderFactory create() {
    // Returns one shared factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder provideBase64Encoder() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideBase64Encoder());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first accessed.
     */
    private static final UtilModule_ProvideBase64EncoderFactory INSTANCE = new UtilModule_ProvideBase64EncoderFactory();
  }
}
