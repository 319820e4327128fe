/*
 * Presents the repeated occurrences of one schema element as a one-based indexed collection. The
 * occurrences are stored as same-named child nodes inside the owning entity's SoapStruct. Reads go
 * through loadElement, which finds the n-th node with the element's name, wraps it in a
 * WDWSEntiteXSD and keeps the wrapper under a soft reference indexed by occurrence. addElement,
 * load and reset edit the shared struct directly; load and reset also drop the cache. Positional
 * edits, removal, search, assignment and calls raise the "operation forbidden" message. release
 * detaches the struct, after which the count reads 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProcedure;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;
import fr.pcsoft.wdjava.ws.element.SchemaNode;

import java.lang.ref.SoftReference;

class XsdElementList extends
    EntiteXSDCollection
{

  /**
   * Ensemble de messages lies
   */
  private static final String[] messages;
  /**
   * Index 0 is the forbidden-operation message, 1 the incompatible-type message, 2 the
   * optional-first-occurrence assertion text, 3 the out-of-bounds message and 4 the invalid-index
   * message.
   */
  static
  {
    messages = new String[] {
        "#WS_OPERATION_INTERDITE",
        "#WS_TYPE_INCOMPATIBLE",
        "Seul un élément optionnel peut recevoir la première occurrence",
        "#WS_INDICE_HORS_BORNES",
        "#WS_INDICE_INVALIDE"
    };
  }


  /**
   * Owning entity; it supplies the definition for every wrapper built here, and its node is the
   * struct that holds the occurrences.
   */
  final WDWSEntiteXSD entite;
  /**
   * Descriptor of one occurrence; its name is the node name used to count, find and rename
   * occurrences.
   */
  final SchemaNode elementType;


  /**
   * Ajout d'un element
   *
   * @param newElement
   *          element a ajouter
   * @param numPos
   *          position du nouvel element
   * @return nombre d'elements apres l'ajout
   */
  @Override
  public int addElement( WDObjet newElement, int numPos )
  {
    /*
     * Verifie si un element ou pas est passe
     */
    WDWSEntiteXSD element;
    // A null argument appends a fresh, empty occurrence of the element type; numPos plays no part
    // in where the node goes.
    if( newElement == null )
    {
      element = new WDWSEntiteXSD( entite.definition, elementType );
    }
    else
    {
      // Sinon c'est que ca doit deja etre du bon type !
      element = (WDWSEntiteXSD)newElement.checkType( WDWSEntiteXSD.class );
      // Any other value must convert to an entity whose descriptor matches the resolved element
      // type, or the incompatible-type message is raised with both type names.
      if( element == null
          || !element.getDescriptor(  ).matches( elementType.resolveType(  ) ) )
      {
        String sTypeFourni = element != null
                                             ? element.getTypeName(  )
                                             : newElement.getNomType(  );
        WDErreurManager.raise( LocalizedMessages.getMainMessage(
            messages[1],
            sTypeFourni,
            elementType.getName(  )
                )
        );
      }
    }
    // An existing node is copied, so the list never shares the caller's node; an entity without a
    // node gets one from initNode.
    SoapNode nodeToInsert = element.getNode(  );
    if( nodeToInsert == null )
    {
      element.initNode(  );
      nodeToInsert = element.getNode(  );
    }
    else
      nodeToInsert = nodeToInsert.copy(  );


    // Renaming is required because counting and lookup go purely by the element name.
    nodeToInsert.setName( elementType.getName(  ) );

    // With no counted occurrence, a same-named node that findProperty still finds (such as the one
    // reset leaves) is reused instead of appending a second node, and it must be optional.
    if( getNbElementTotal(  ) == 0 )
    {
      SoapNode node = nodes.findProperty( elementType.getName(  ), false );
      if( node != null )
      {
        DebugChecker.assertTrue( node.isOptional(  ), messages[2] );
        node.matches( nodeToInsert );
      }
      else
      {
        nodes.addProperty( nodeToInsert );
      }
    }
    else
    {
      nodes.addProperty( nodeToInsert );
    }
    // The result is the occurrence count after the insertion, not the position of the new node.
    return (int)getNbElementTotal(  );
  }


  /**
   * Chargement des elements depuis une collection
   *
   * @param collection
   *          collection des valeurs a charger
   */
  @Override
  public void load( IWDCollection collection )
  {
    int count = (int)collection.getNbElementTotal(  );
    // Cached wrappers may point at nodes whose values are about to be replaced, so the cache is
    // dropped first.
    cache = null;
    if( count > 0 )
    {
      String eltName = elementType.getName(  );

      // Loading only happens when a node with the element's name already exists; an empty source
      // collection or a missing node leaves the struct unchanged.
      int insertionIndex = nodes.indexOf( eltName, 0, false );
      if( insertionIndex >= 0 )
      {
        // The first value goes into the existing node. Each later value gets a new node placed
        // right after it: with the first node at index 3 and three values, new nodes go to indices
        // 4 and 5.
        nodes.getPropertyAt( insertionIndex ).setObject(
            collection.getElementByIndice( 0 )
        );

        for( int i = 1; i < count; i++ )
        {
          SoapNode node = elementType.resolveType(  ).createValue(  );
          node.setObject( collection.getElementByIndice( i ) );
          node.setName( eltName );
          nodes.insertProperty( node, insertionIndex + i );
        }
      }
    }
  }


  // Noeuds SOAP de l'entite proprietaire
  private SoapStruct nodes;
  /**
   * Wrappers indexed by zero-based occurrence. The garbage collector may clear any slot, and
   * loadElement then rebuilds that wrapper from its node.
   */
  private SoftReference<WDWSEntiteXSD>[] cache = null;


  XsdElementList( WDWSEntiteXSD proprio, WsdlDefinition owner, SchemaNode parent, SchemaNode eltDesc )
  {
    super( owner, parent );
    entite = proprio;
    elementType = eltDesc;
    // The owner's node must be a SoapStruct; the list reads and writes its occurrences straight in
    // that struct.
    nodes = (SoapStruct)entite.node;
  }


  @Override
  public WDObjet createElement(  )
  {
    // The new entity has its own node but is not added to the list; only addElement or load attach
    // nodes.
    WDWSEntiteXSD entiteXSD = new WDWSEntiteXSD( entite.definition, elementType );
    entiteXSD.initNode(  );
    return entiteXSD;
  }


  @Override
  public WDObjet get( int numPos )
  {
    // Positions are one-based. A negative position raises the invalid-index message, and position
    // 0 maps to index -1, so loadElement returns null and the out-of-bounds message follows.
    if( numPos < 0 )
      WDErreurManager.raise( LocalizedMessages.getMainMessage( messages[4], new String[0] ) );
    // Creation is allowed one past the end: with 2 occurrences, get(3) appends a third, while
    // get(4) raises the out-of-bounds message with "4" and "2".
    WDObjet element = loadElement( numPos - 1, true );
    if( element == null )
      WDErreurManager.raise( LocalizedMessages.getMainMessage(
          messages[3],
          String.valueOf( numPos ),
          String.valueOf( getNbElementTotal(  ) )
              )
      );
    return element;
  }


  /*
   * Insertion d'un indice a une position : non supportee, declenche une erreur.
   */
  @Override
  public void insertElement( int elementPosition, int elementCount )
  {
    // The forbidden-operation text is followed on a new line by the collection's type name; the
    // other blocked operations below use the same pattern.
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  private WDObjet loadElement( long iIndice, boolean creerEntite )
  {
    // A live cached wrapper is returned as is; a slot whose referent was collected is nulled and
    // the wrapper is rebuilt below.
    if( cache != null && iIndice >= 0 && iIndice < cache.length )
    {
      SoftReference<WDWSEntiteXSD> ref = cache[(int)iIndice];
      if( ref != null )
      {
        WDWSEntiteXSD e = ref.get(  );
        if( e != null )
          return e;
        cache[(int)iIndice] = null;
      }
    }
    String eltName = elementType.getName(  );
    int nbElAtteint = (int)getNbElementTotal(  );

    WDWSEntiteXSD element = null;
    if( iIndice >= 0 && iIndice < nbElAtteint )
    {
      // Scans same-named nodes in struct order and counts matches until the requested occurrence.
      // For index 1 with matches at struct positions 2 and 5, the node at 5 is wrapped.
      int nodeIndice = nodes.indexOf( eltName, 0, false );
      long i = 0;
      while( nodeIndice >= 0 && element == null )
      {
        if( i == iIndice )
        {
          element = new WDWSEntiteXSD( entite.definition, elementType );
          element.node = nodes.getPropertyAt( nodeIndice );
        }
        else
        {
          nodeIndice = nodes.indexOf( eltName, nodeIndice + 1, false );
        }
        i++;
      }
    }
    else if( creerEntite && iIndice == nbElAtteint )
    {
      // Appending only happens when creation is allowed and the index equals the current count.
      element = new WDWSEntiteXSD( entite.definition, elementType );
      // La premiere occurrence prend la place de l'element optionnel, comme dans addElement
      SoapNode node = nbElAtteint == 0 ? nodes.findProperty( eltName, false ) : null;
      if( node != null )
        element.node = node;
      else
      {
        element.initNode(  );
        node = element.getNode(  );
        node.setName( eltName );
        nodes.addProperty( node );
      }
    }

    if( element != null )
    {
      // The cache starts at the current count, taken after any append, and grows to index+1 when
      // needed. A two-slot cache asked for index 2 is copied into a three-slot array.
      if( cache == null )
        cache = new SoftReference[(int)getNbElementTotal(  )];

      if( cache.length - 1 < iIndice )
      {
        SoftReference<WDWSEntiteXSD>[] arrayTemp = new SoftReference[(int)iIndice + 1];
        System.arraycopy( cache, 0, arrayTemp, 0, cache.length );
        cache = arrayTemp;
      }
      cache[(int)iIndice] = new SoftReference( element );
      return element;
    }
    else
      return null;
  }


  @Override
  public int callMethod( WDProcedure leProc, int typeRetour, int NParams, WDObjet[] aParams )
  {
    // Unlike the other blocked operations, the type name is passed as a message parameter rather
    // than appended on its own line.
    WDErreurManager
        .raise( LocalizedMessages.getMainMessage( messages[0], new String[] { getNomType(  ) } ) );
    return 0;
  }


  @Override
  public int addElements( WDObjet... newElements )
  {
    // Elements are added in order; the result is the count after the last one, or -1 when none are
    // given.
    int retour = -1;
    for( int i = 0; i < newElements.length; i++ )
      retour = addElement( newElements[i], 0 );
    return retour;
  }


  @Override
  public void reset(  )
  {
    // Removes every occurrence node and leaves one fresh, same-named value node. addElement and
    // loadElement later reuse that node for the first occurrence.
    cache = null;
    nodes.removeByName( elementType.getName(  ) );
    SoapNode node = elementType.resolveType(  ).createValue(  );
    node.setName( elementType.getName(  ) );
    nodes.addProperty( node );
  }


  @Override
  public boolean isSequence(  )
  {
    return true;
  }


  @Override
  public int getTypeElement(  )
  {
    return 2009;
  }


  @Override
  public void assignValue( WDObjet theValue )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public int callIndexed( int numPos, WDObjet[] aParams )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
    return 0;
  }


  /**
   * After release the struct is null, so the count falls to 0.
   */
  @Override
  public long getNbElementTotal(  )
  {
    // compte les noeuds portant le nom de l'element, 0 si aucun noeud
    if( nodes != null )
      return nodes.countProperties( elementType.getName(  ), true );
    else
      return 0;
  }


  @Override
  public void release(  )
  {
    // Detaching the struct and cache after the base release keeps the list from holding the
    // owner's nodes.
    super.release(  );
    nodes = null;
    cache = null;
  }


  @Override
  public void removeAll(  )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public void removeLast(  )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public Class getElementClass(  )
  {
    return SchemaNode.class;
  }


  @Override
  public void moveElement( int fromIdx, int toIdx )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public void replaceElement( WDObjet e1, WDObjet e2, int nIdxInstance )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public void setElementAt( int nIdx, WDProcedure pt )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public void addElementsAt( WDObjet ptElm, WDObjet... newObjets )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
  }


  @Override
  public WDObjet getElementByIndice( long N )
  {
    // Zero-based and never creates an occurrence; an index outside 0..count-1 returns null instead
    // of raising an error as get does.
    return loadElement( N, false );
  }


  @Override
  public IWDParcours createIterator( WDObjet dPremier,
                                     WDObjet dDernier,
                                     WDObjet dAutreBornesOuPas,
                                     WDObjet dExpressionFiltre,
                                     boolean bFromProcedure,
                                     boolean bLargeurDAbord )
  {

    // The collection is passed as both arguments; the position bounds and traversal flags are
    // forwarded unchanged.
    return new EntiteXSDTypeUpdateTask(
        this,
        this,
        dPremier,
        dDernier,
        dAutreBornesOuPas,
        bFromProcedure,
        bLargeurDAbord
    );
  }


  @Override
  public WDObjet getElementByKey( String strCle, boolean bLoadIfNotExists )
  {
    // Key lookup is delegated to the inherited getElement.
    return getElement( strCle, bLoadIfNotExists );
  }


  @Override
  public WDEntier4 getOccurrence(  )
  {
    return new WDEntier4( getNbElementTotal(  ) );
  }


  @Override
  public int indexOf( WDObjet elmtToSearch )
  {
    WDErreurManager.raise( String.join( "\n", new String[] {
        LocalizedMessages.getMainMessage( messages[0], new String[0] ),
        getNomType(  )
    } ) );
    return 0;
  }


  private static String decrypt( char[] encryptedContent )
  {
    final int[] KEY = new int[] { 117, 105, 39, 83, 111 };
    final int nbChars = encryptedContent.length;
    for( int i = 0; nbChars > i; i++ )
    {
      final char encryptedChar = encryptedContent[i];
      final int keyIndex = i % KEY.length;
      final char key = (char)KEY[keyIndex];
      encryptedContent[i] = (char)(encryptedChar ^ key);
    }
    return new String( encryptedContent ).intern(  );
  }


  private static char[] toChars( String content )
  {
    char[] c = content.toCharArray(  );
    if( c.length < 2 )
      c[0] ^= 111;
    return c;
  }
}
