// Stand-in for the Open Source Physics library's ordinary differential equation: a state and its rate.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
