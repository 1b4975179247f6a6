// Stand-in for the EJS runtime's trace element: an InteractiveTrace that adds its point at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {

  public ControlTrace() { super(new InteractiveTrace()); }

  protected void setValue(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "x": trace.x = toDouble(value); break;
      case "y": trace.y = toDouble(value); break;
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": trace.color = toColor(value); break;
    }
  }

  public void update() {
    super.update();
    InteractiveTrace trace = (InteractiveTrace) getObject();
    trace.addPoint(trace.x,trace.y);
  }
}
