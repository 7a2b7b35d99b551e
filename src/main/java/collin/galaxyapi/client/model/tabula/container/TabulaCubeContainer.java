/*
 * Gson fills these fields by name from a Tabula model.json, and fields the file omits keep their
 * initial values. Children nest recursively, and both TabulaModel and PoseHandler walk that tree
 * depth first.
 */
package collin.galaxyapi.client.model.tabula.container;

import java.util.ArrayList;
import java.util.List;

/**
 * One cube of a Tabula model: position is its pivot and rotation is in degrees.
 */
public class TabulaCubeContainer {
	public String name;
	public int[] dimensions = new int[3];
	public double[] position = new double[3];
	public double[] offset = new double[3];
	public double[] rotation = new double[3];
	public int[] txOffset = new int[2];
	public boolean txMirror;
	public double mcScale;
	public List<TabulaCubeContainer> children = new ArrayList<>();
}
