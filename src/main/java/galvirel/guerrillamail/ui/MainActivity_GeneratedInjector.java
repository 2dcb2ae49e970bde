/*
 * Declares the one method through which MainActivity receives its injected dependencies.
 */
package galvirel.guerrillamail.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
