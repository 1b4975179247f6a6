// Stand-in for the Open Source Physics library's Euler-Richardson (midpoint) solver.
package org.opensourcephysics.numerics;

public class EulerRichardson {

  private final ODE ode;
  private double stepSize;
  private double[] rate, midstate;

  public EulerRichardson(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    rate = new double[ode.getState().length];
    midstate = new double[rate.length];
  }

  public double getStepSize() { return stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the state a whole step with the rate at the midpoint */
  public void step() {
    double[] state = ode.getState();
    ode.getRate(state,rate);
    for (int i = 0; i<state.length; i++) midstate[i] = state[i]+rate[i]*stepSize/2;
    ode.getRate(midstate,rate);
    for (int i = 0; i<state.length; i++) state[i] += rate[i]*stepSize;
  }
}
