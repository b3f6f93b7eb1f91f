package filters;

/** Integration's name for the size chart (integrations.SizeChart), which the product detail takes. */
public class SizeChart extends integrations.SizeChart {
}
