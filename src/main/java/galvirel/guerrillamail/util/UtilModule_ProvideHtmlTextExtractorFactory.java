/*
 * Supplies a HtmlTextExtractor through Dagger. get and the static provideHtmlTextExtractor both
 * delegate to the shared UtilModule.INSTANCE, and checkNotNullFromProvides rejects a null result.
 */
package galvirel.guerrillamail.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideHtmlTextExtractorFactory implements Factory<HtmlTextExtractor> {
  @Override
  public HtmlTextExtractor get() {
    return provideHtmlTextExtractor();
  }

  public static UtilModule_ProvideHtmlTextExtractorFactory create() {
    // Hands back the single shared factory, which has no state.
    return InstanceHolder.INSTANCE;
  }

  public static HtmlTextExtractor provideHtmlTextExtractor() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideHtmlTextExtractor());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first touched.
     */
    private static final UtilModule_ProvideHtmlTextExtractorFactory INSTANCE = new UtilModule_ProvideHtmlTextExtractorFactory();
  }
}
