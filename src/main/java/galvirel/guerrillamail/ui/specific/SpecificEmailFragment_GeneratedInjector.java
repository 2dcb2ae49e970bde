/*
 * Declares one void method that receives a SpecificEmailFragment for member injection.
 */
package galvirel.guerrillamail.ui.specific;

public interface SpecificEmailFragment_GeneratedInjector {
  void injectSpecificEmailFragment(SpecificEmailFragment specificEmailFragment);
}
