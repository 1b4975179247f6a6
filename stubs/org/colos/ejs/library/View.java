// Stand-in for the EJS runtime's interface of a simulation view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void reset();
  void update();
  void read(String variable);
}
