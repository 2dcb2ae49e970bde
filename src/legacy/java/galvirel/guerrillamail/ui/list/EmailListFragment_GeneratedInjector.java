/*
 * Declares one void method that receives an EmailListFragment for member injection.
 */
package galvirel.guerrillamail.ui.list;

public interface EmailListFragment_GeneratedInjector {
  void injectEmailListFragment(EmailListFragment emailListFragment);
}
