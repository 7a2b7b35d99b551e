/*
 * AddGene appends "ATG", the three-letter first part, "TATATA", the second part and "TAG" to
 * genome. A four-letter first part or a two-letter second part throws and leaves genome as it was.
 */
package collin.galaxyapi.common.genetics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GenomeTest {
	@Test
	void genesAreAppendedInTheirLayout() throws Exception {
		Genome genome = new Genome();
		genome.AddGene("AAA", "CCCGGG");
		genome.AddGene("TTT", "");
		assertEquals("ATGAAATATATACCCGGGTAG" + "ATGTTTTATATATAG", genome.genome);
		assertThrows(Exception.class, () -> genome.AddGene("AAAA", "CCC"));
		assertThrows(Exception.class, () -> genome.AddGene("AAA", "CC"));
		assertEquals("ATGAAATATATACCCGGGTAG" + "ATGTTTTATATATAG", genome.genome);
	}
}
