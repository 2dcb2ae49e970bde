/*
 * Declares one void method that receives an AssignedEmailFragment for member injection.
 */
package galvirel.guerrillamail.ui.assigned;

public interface AssignedEmailFragment_GeneratedInjector {
  void injectAssignedEmailFragment(AssignedEmailFragment assignedEmailFragment);
}
