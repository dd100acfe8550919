package app.animation;

/**
 * A damped spring pulling a value toward finalPosition: each step solves the damped harmonic
 * oscillator for the elapsed time, from the current displacement and velocity.
 */
public final class SpringForce {
    /** Spring constant (a medium stiffness). */
    public double stiffness = 1500.0;
    /** Damping ratio (under 1 bounces, 1 is critical, over 1 creeps). */
    public double dampingRatio = 0.5;
    /** The rest position the value is pulled toward. */
    public double finalPosition = Float.MAX_VALUE;
    /** Below these the animation counts as settled. */
    public float velocityThreshold = 0.75f * 62.5f;
    public float displacementThreshold = 0.75f;

    private final SpringState state = new SpringState();

    /** Position and velocity after deltaMs milliseconds, starting at position with velocity. */
    public SpringState updateState(double position, double velocity, long deltaMs) {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double t = deltaMs / 1000.0;
        double x0 = position - finalPosition;
        double x;
        double v;
        if (zeta > 1.0) {
            double root = Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = -zeta * omega + omega * root;
            double gammaMinus = -zeta * omega - omega * root;
            double coeffA = x0 - (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double coeffB = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            x = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            v = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            double coeffA = x0;
            double coeffB = velocity + omega * x0;
            x = (coeffA + coeffB * t) * Math.exp(-omega * t);
            v = (coeffA + coeffB * t) * Math.exp(-omega * t) * -omega + coeffB * Math.exp(-omega * t);
        } else {
            double damped = omega * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = x0;
            double sinCoeff = (zeta * omega * x0 + velocity) / damped;
            x = Math.exp(-zeta * omega * t) * (cosCoeff * Math.cos(damped * t) + sinCoeff * Math.sin(damped * t));
            v = x * -omega * zeta + Math.exp(-zeta * omega * t)
                    * (-damped * cosCoeff * Math.sin(damped * t) + damped * sinCoeff * Math.cos(damped * t));
        }
        state.position = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
