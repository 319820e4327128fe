/*
 * Registers a procedure collection named "cpg_ObjectiveC" through one shared instance built when
 * the class loads. init and term open the declaration or termination phase on that instance, then
 * call the static step that closes it, in that order. Project and set lookups both return the
 * GWDPeQM_Production singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPcpg_ObjectiveC extends WDCollProcAndroid
{

	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	protected String getNomCollection()
	{
		return "cpg_ObjectiveC";
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	private static final GWDCPcpg_ObjectiveC  ms_instance = new GWDCPcpg_ObjectiveC();

	public static final GWDCPcpg_ObjectiveC getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();

	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();

	}
}
