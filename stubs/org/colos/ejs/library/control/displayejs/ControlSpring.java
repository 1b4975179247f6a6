// Stand-in for the EJS runtime's spring element: an InteractiveSpring.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlParticle {

  public ControlSpring() { super(new InteractiveSpring()); }

  protected void setValue(String property, Object value) {
    if ("radius".equals(property)) ((InteractiveSpring) getObject()).radius = toDouble(value);
    else super.setValue(property,value);
  }
}
