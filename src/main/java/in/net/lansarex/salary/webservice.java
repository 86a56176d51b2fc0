/*
 * Wraps each operation of one remote SOAP web service in a static method that returns the
 * service's reply as text, or in three cases as a boolean. Every method follows the same path. It
 * creates a SoapObject named after the web method and adds one string-typed PropertyInfo per
 * argument under the element name the service expects. It wraps that in a SOAP 1.1 envelope in
 * .NET mode, posts it over HTTP to the fixed endpoint, and reads back a single primitive reply.
 * The only shared state is the three constant strings; each call builds its own request, envelope
 * and transport, so calls are independent and need no set-up or order. Failures are caught inside
 * each method and turned into a fallback value that differs from method to method, so callers test
 * the returned value rather than catch exceptions.
 */
package in.net.lansarex.salary;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds only static members and is used without an instance. Each method makes one blocking
 * network round trip on the calling thread, so the caller waits until the server answers or the
 * transport gives up.
 */
public class webservice {

	/**
	 * XML namespace of the method element in every request. It must match the namespace the
	 * service declares, or the service will not recognise the method being called.
	 */
	private static String NAMESPACE = "http://www.soapservice.example/";
	
	/**
	 * Single endpoint that every method posts to. The web method is chosen by the SOAP action and
	 * by the request element's name, never by a different URL.
	 */
	private static String URL = "https://www.soapservice.example/SalaryAuthority.asmx";
			
	/**
	 * Prefix of the SOAP action. It holds the same text as NAMESPACE, so each call's action is the
	 * namespace followed directly by the method name. For a webMethName of "X", the action is the
	 * namespace text with "X" appended.
	 */
	private static String SOAP_ACTION = "http://www.soapservice.example/";

//============================================================Verify is user exist======================================================	
	
	public static String invokeLoginWS(String COL_uid, String COL_pwd, String COL_email, 
																	   String COL_mobile, String COL_addressx, String COL_remark, 
																	   String ipaddressstring,String datestring, String rolestring, String webMethName){
		
		// Sends nine string elements to the method named by webMethName and returns its reply
		// text, or "-" if anything fails. The request element takes its name from webMethName, so
		// this same body can be sent to any web method that accepts these nine parameters.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo useridx = new PropertyInfo();
		PropertyInfo passwordx = new PropertyInfo();
		PropertyInfo emailx=new PropertyInfo();
		PropertyInfo mobilex=new PropertyInfo();
		PropertyInfo addressx=new PropertyInfo();
		PropertyInfo remarkx=new PropertyInfo();
		PropertyInfo ipaddressx=new PropertyInfo();
		PropertyInfo dateofentryx=new PropertyInfo();
		PropertyInfo rolepersonx=new PropertyInfo();
		
		//Set properties and send it to server
		// Set user Name
		useridx.setName("uidx");
		useridx.setValue(COL_uid);
		//Set Data type
		useridx.setType(String.class);
		//add property
		request.addProperty(useridx);
		//set password
		passwordx.setName("pwdx");
		//set values
		passwordx.setValue(COL_pwd);
		// setType(String.class) declares the element as a string to the serializer. Every
		// PropertyInfo in this class is declared this way, so values the server may treat as
		// numbers or dates still leave the client typed as strings.
		passwordx.setType(String.class);
		//add property
		request.addProperty(passwordx);
		
		emailx.setName("emailx");
		emailx.setValue(COL_email);
		emailx.setType(String.class);
		request.addProperty(emailx);
		
		mobilex.setName("mobx");
		mobilex.setValue(COL_mobile);
		mobilex.setType(String.class);
		request.addProperty(mobilex);
		
		addressx.setName("addx");
		addressx.setValue(COL_addressx);
		addressx.setType(String.class);
		request.addProperty(addressx);
		
		// Elements go out in the order of the addProperty calls, not the order of the method's
		// parameters. Here ip and date are added before remark, although remark comes earlier in
		// the argument list.
		ipaddressx.setName("ipx");
		ipaddressx.setValue(ipaddressstring);
		ipaddressx.setType(String.class);
		request.addProperty(ipaddressx);

		dateofentryx.setName("datex");
		dateofentryx.setValue(datestring);
		dateofentryx.setType(String.class);
		request.addProperty(dateofentryx);
		
		remarkx.setName("remx");
		remarkx.setValue(COL_remark);
		remarkx.setType(String.class);
		request.addProperty(remarkx);
		
		// The role element is spelled "Rolex" with a capital R. Other methods in this class use
		// "rolx" or "rolex", so when editing, copy the exact spelling each web method expects.
		rolepersonx.setName("Rolex");
		rolepersonx.setValue(rolestring);
		rolepersonx.setType(String.class);
		request.addProperty(rolepersonx);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// dotNet mode makes ksoap2 write the body in the form ASMX-style .NET services read.
		// Without it such a service can treat the parameters as missing. Every method here sets it
		// before attaching the request.
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Left unassigned on purpose. The try assigns the reply and the catch assigns "-", so the
		// compiler can prove that every path gives a value before the return.
		String loginStatus;
		try {
			// Blocks until the HTTP reply arrives and is parsed into the envelope. getResponse
			// then yields the first value in the reply body, and the cast assumes the service
			// returns one simple value rather than a structure.
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			// Any failure ends here and yields "-". That covers a network error, a SOAP fault, a
			// reply that is a structure rather than a primitive (ClassCastException), and an empty
			// reply (getResponse gives null, so toString throws). A caller cannot tell these cases
			// apart from the return value alone.
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}
//============================================================Get data as per input=======================================================
	
	public static String getdataasperdata(String nameofdata, String onedata, String webMethName){
		
		// Generic one-parameter call in which the caller chooses both the element name and its
		// value. For example, nameofdata "uidx" with a user id sends a single uidx element. The
		// name must match the target method's parameter exactly, including case.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo datax = new PropertyInfo();
		
		//Set properties and send it to server
		datax.setName(nameofdata);
		datax.setValue(onedata);
		//Set Data type
		datax.setType(String.class);
		//add property
		request.addProperty(datax);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Preset to "-" so that the empty catch below returns it unchanged. Unlike invokeLoginWS,
		// nothing is printed on failure, so a failed call leaves no trace in the log.
		String loginStatus="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}

//============================================================Verify is user gives correct id password======================================

	public static String checkusertype(String userName, String passWord, String webMethName) {
				
		// Sends the two credentials under "UIDx" and "PWDx", in the upper-case spelling, unlike
		// the lower-case "uidx" and "pwdx" used by the insert methods. Returns the reply text as
		// it comes, or "-" on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		
		//-------Set values to property
		unamePI.setName("UIDx");
		unamePI.setValue(userName);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		
		passPI.setName("PWDx");
		passPI.setValue(passWord);
		passPI.setType(String.class);
		request.addProperty(passPI);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Receives the reply text unchanged. Any reading of it, for example as a role, is left to
		// the caller.
		String rolex;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			rolex = response.toString();
		}catch(Exception e) {
			// Failure gives "-" and prints the stack trace, the same convention as invokeLoginWS.
			rolex ="-";
			e.printStackTrace();
		}
		return(rolex);
	}
	
	public static boolean checkuserexist(String userName, String passWord, String webMethName) {
		
		// Builds exactly the same request as checkusertype, with "UIDx" then "PWDx". The only
		// difference is that the reply is read as a boolean instead of being returned as text.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		
		//-------Set values to property
		unamePI.setName("UIDx");
		unamePI.setValue(userName);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		
		passPI.setName("PWDx");
		passPI.setValue(passWord);
		passPI.setType(String.class);
		request.addProperty(passPI);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		boolean loginStatus;
		try {
			// After this call the reply text goes through Boolean.parseBoolean, which gives true
			// only for "true" in any letter case. A reply of "True" counts as true, but "1",
			// "yes", "-" or an empty string all give false.
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = Boolean.parseBoolean(response.toString());
		}catch(Exception e) {
			// A failed call also gives false, which looks the same as the service answering false.
			// The printed stack trace is the only sign that the call itself failed.
			loginStatus =false;
			e.printStackTrace();
		}
		return(loginStatus);
	}

	public static boolean checkipexist(String ipofmobile, String webMethName) {
			
		// Sends one "ipx" element and reads the reply as a boolean, the same way as
		// checkuserexist: only a reply of "true" in any case gives true.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		
		//-------Set values to property
		unamePI.setName("ipx");
		unamePI.setValue(ipofmobile);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Preset to false so that the empty catch returns false. Nothing is printed on failure, so
		// a network error reads as a plain negative answer.
		boolean loginStatus=false;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = Boolean.parseBoolean(response.toString());
		}catch(Exception e) {
		}
		return(loginStatus);
	}


//============================================================Delete IP========================================================================
	
	public static String deleteip(String ipofmobile, String webMethName) {
		
		// Sends one "ipx" element and returns the reply text, or "-" when the call fails. The
		// catch is empty, so a failure leaves no log.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//Create Property which can be passed to server ---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		//-------Set values to property
		unamePI.setName("ipx");
		unamePI.setValue(ipofmobile);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Stays "-" unless the full try block completes. A reply whose text is itself "-" would
		// look the same as a failure.
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}	

//============================================================DeleteSN==========================================================================
	
	public static String deletesn(Integer ipofmobile,String webMethName) {
			
		// Takes the serial number as an Integer and sends it as the value of the "snx" element,
		// with the type declared as String. Returns the reply text, or "-" from an empty catch.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//Create Property which can be passed to server ---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		//-------Set values to property
		unamePI.setName("snx");
		unamePI.setValue(ipofmobile);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}

//============================================================Check allowed date================================================================
	
	public static String checkallowddate(String ipofmobile, String webMethName) {
		
		// Sends the given value under "uidx" and returns the reply text as it comes.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//Create Property which can be passed to server ---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		//-------Set values to property
		unamePI.setName("uidx");
		unamePI.setValue(ipofmobile);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Preset to "No Data Found", so a failed call returns those words rather than the "-" most
		// other methods use. The catch is empty, so a caller cannot tell a failure from a service
		// reply carrying the same words.
		String loginStatus = "No Data Found";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}	
//============================================================Change password===================================================================	

	public static String pwdchange(String userName, String oldpassWord,String newpasswordstring, String webMethName) {
	
	// Sends "uid", "oldpwd" and "newpwd", names unlike the "uidx" and "pwdx" pair used elsewhere,
	// in that order. Returns the reply text, or "-" with a printed stack trace on failure.
	SoapObject request = new SoapObject(NAMESPACE, webMethName);
	
	//Create Property which can be passed to server
	//---------- Name of Property
	PropertyInfo unamePI = new PropertyInfo();
	PropertyInfo passPI = new PropertyInfo();
	PropertyInfo newpassword = new PropertyInfo();
	
	//-------Set values to property
	unamePI.setName("uid");
	unamePI.setValue(userName);
	unamePI.setType(String.class);
	request.addProperty(unamePI);
	
	passPI.setName("oldpwd");
	passPI.setValue(oldpassWord);
	passPI.setType(String.class);
	request.addProperty(passPI);
	
	newpassword.setName("newpwd");
	newpassword.setValue(newpasswordstring);
	newpassword.setType(String.class);
	request.addProperty(newpassword);
	
	// Create envelop
	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.dotNet=true;
	//Set output SOAP Object
	envelope.setOutputSoapObject(request);
	//Create HTTP call object
	HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
	String loginStatus;
	try {
		androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
		// Invoke web Service
		SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
		// get Responce
		loginStatus = response.toString();
	}catch(Exception e) {
		loginStatus ="-";
		e.printStackTrace();
	}
	return(loginStatus);
}
	
//============================================================get password and userid===========================================================	

	public static String getpwdclass(String ipx,String webMethName) {
			
		// Sends one element named "ip", not the "ipx" used by checkipexist and deleteip. Returns
		// the reply text, or "-" with a printed stack trace on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo unamePI = new PropertyInfo();
		PropertyInfo passPI = new PropertyInfo();
		PropertyInfo newpassword = new PropertyInfo();
		
		//-------Set values to property
		unamePI.setName("ip");
		unamePI.setValue(ipx);
		unamePI.setType(String.class);
		request.addProperty(unamePI);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}

//============================================================save Photo User Name Num string===================================================
	
	public static String savephotodata(String stringphoto, String num, String webMethName) {
		
		// Sends photo data that the caller has already turned into a string under "photodata",
		// together with its "num" key. This method does no encoding or size check, so the caller
		// must pass text the service can read back. Returns the reply text, or "-" on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo codedphoto = new PropertyInfo();
		PropertyInfo numofphoto = new PropertyInfo();
		//Set properties and send it to server
		codedphoto.setName("photodata");
		codedphoto.setValue(stringphoto);
		//Set Data type
		codedphoto.setType(String.class);
		//add property
		request.addProperty(codedphoto);

		// The photo element is added before "num", so the key follows the payload in the request
		// body.
		numofphoto.setName("num");
		numofphoto.setValue(num);
		//Set Data type
		numofphoto.setType(String.class);
		//add property
		request.addProperty(numofphoto);		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}
	
//============================================================ Get Photo ========================================================================
	
	public static String getphotodata(String num, String webMethName) {
			
		// Asks for the photo stored under "num" and returns it as the reply text. A failed call
		// returns "-" from an empty catch, so check for that value before treating the text as
		// photo data.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo codedphoto = new PropertyInfo();
		PropertyInfo numofphoto = new PropertyInfo();
		//Set properties and send it to server
		numofphoto.setName("num");
		numofphoto.setValue(num);
		//Set Data type
		numofphoto.setType(String.class);
		//add property
		request.addProperty(numofphoto);		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}

	
//============================================================ Call WS to insert data in Table============================================= 
	
	public static String insertdata(String COL_uid, String COL_pwd, String COL_email, String COL_mobile, String COL_addressx, String ipaddressstring,
									String datestring, String COL_remark, String rolestring, String product, String servicetype, String ServiceRequestCode, 
									String callstatus, String serviceprovider, String serviceprovidermobileno, String technicalpersonname, String technicalpersonmobileno,
									String serviceaction, String paymentmode, String cashreceiptno, String amountpaid, String webMethName){
		
		// Sends twenty-one string elements, the nine account fields used by invokeLoginWS followed
		// by twelve service-record fields. Returns the reply text, or "-" with a printed stack
		// trace on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);

		PropertyInfo useridx = new PropertyInfo();//create property which can be passed to server
		PropertyInfo passwordx = new PropertyInfo();
		PropertyInfo emailx=new PropertyInfo();
		PropertyInfo mobilex=new PropertyInfo();
		PropertyInfo addressx=new PropertyInfo();
		PropertyInfo remarkx=new PropertyInfo();
		PropertyInfo ipaddressx=new PropertyInfo();
		PropertyInfo dateofentryx=new PropertyInfo();
		PropertyInfo rolepersonx=new PropertyInfo();
		PropertyInfo productx=new PropertyInfo();
		PropertyInfo servicetypex=new PropertyInfo();
		PropertyInfo ServiceRequestCodex=new PropertyInfo();
		PropertyInfo callstatusx=new PropertyInfo();
		PropertyInfo serviceproviderx=new PropertyInfo();
		PropertyInfo serviceprovidermobilenox=new PropertyInfo();
		PropertyInfo technicalpersonnamex=new PropertyInfo();
		PropertyInfo technicalpersonmobilenox=new PropertyInfo();
		PropertyInfo serviceactionx=new PropertyInfo();
		PropertyInfo paymentmodex=new PropertyInfo();
		PropertyInfo cashreceiptnox=new PropertyInfo();
		PropertyInfo amountpaidx=new PropertyInfo();
		
		// The account elements come first, under the same names and in the same order as
		// invokeLoginWS, including "Rolex" for the role and the ip, date, remark sequence.
		useridx.setName("uidx");
		useridx.setValue(COL_uid);
		useridx.setType(String.class);
		request.addProperty(useridx); //add property
		
		passwordx.setName("pwdx");
		passwordx.setValue(COL_pwd);
		passwordx.setType(String.class);
		request.addProperty(passwordx);
		
		emailx.setName("emailx");
		emailx.setValue(COL_email);
		emailx.setType(String.class);
		request.addProperty(emailx);
		
		mobilex.setName("mobx");
		mobilex.setValue(COL_mobile);
		mobilex.setType(String.class);
		request.addProperty(mobilex);
		
		addressx.setName("addx");
		addressx.setValue(COL_addressx);
		addressx.setType(String.class);
		request.addProperty(addressx);
		
		ipaddressx.setName("ipx");
		ipaddressx.setValue(ipaddressstring);
		ipaddressx.setType(String.class);
		request.addProperty(ipaddressx);

		dateofentryx.setName("datex");
		dateofentryx.setValue(datestring);
		dateofentryx.setType(String.class);
		request.addProperty(dateofentryx);
		
		remarkx.setName("remx");
		remarkx.setValue(COL_remark);
		remarkx.setType(String.class);
		request.addProperty(remarkx);
		
		rolepersonx.setName("Rolex");
		rolepersonx.setValue(rolestring);
		rolepersonx.setType(String.class);
		request.addProperty(rolepersonx);
		
		// The service-record elements reuse the parameter names unchanged. For example,
		// "ServiceRequestCode" keeps its capital letters and "serviceprovidermobileno" stays in
		// one word, so a rename on either side stops the server matching the value.
		productx.setName("product");
		productx.setValue(product);
		productx.setType(String.class);
		request.addProperty(productx);

		servicetypex.setName("servicetype");
		servicetypex.setValue(servicetype);
		servicetypex.setType(String.class);
		request.addProperty(servicetypex);
		
		ServiceRequestCodex.setName("ServiceRequestCode");
		ServiceRequestCodex.setValue(ServiceRequestCode);
		ServiceRequestCodex.setType(String.class);
		request.addProperty(ServiceRequestCodex);
		
		callstatusx.setName("callstatus");
		callstatusx.setValue(callstatus);
		callstatusx.setType(String.class);
		request.addProperty(callstatusx);
		
		serviceproviderx.setName("serviceprovider");
		serviceproviderx.setValue(serviceprovider);
		serviceproviderx.setType(String.class);
		request.addProperty(serviceproviderx);
		
		serviceprovidermobilenox.setName("serviceprovidermobileno");
		serviceprovidermobilenox.setValue(serviceprovidermobileno);
		serviceprovidermobilenox.setType(String.class);
		request.addProperty(serviceprovidermobilenox);

		technicalpersonnamex.setName("technicalpersonname");
		technicalpersonnamex.setValue(technicalpersonname);
		technicalpersonnamex.setType(String.class);
		request.addProperty(technicalpersonnamex);
				
		technicalpersonmobilenox.setName("technicalpersonmobileno");
		technicalpersonmobilenox.setValue(technicalpersonmobileno);
		technicalpersonmobilenox.setType(String.class);
		request.addProperty(technicalpersonmobilenox);

		serviceactionx.setName("serviceaction");
		serviceactionx.setValue(serviceaction);
		serviceactionx.setType(String.class);
		request.addProperty(serviceactionx);
		
		paymentmodex.setName("paymentmode");
		paymentmodex.setValue(paymentmode);
		paymentmodex.setType(String.class);
		request.addProperty(paymentmodex);
		
		cashreceiptnox.setName("cashreceiptno");
		cashreceiptnox.setValue(cashreceiptno);
		cashreceiptnox.setType(String.class);
		request.addProperty(cashreceiptnox);

		// The amount paid is sent as text exactly as given. No parsing or validation happens here,
		// so "150", "150.00" or an empty string all go out as they are.
		amountpaidx.setName("amountpaid");
		amountpaidx.setValue(amountpaid);
		amountpaidx.setType(String.class);
		request.addProperty(amountpaidx);
		

		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		envelope.setOutputSoapObject(request); //Set output SOAP Object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);//Create HTTP call object
		String loginStatus;
		try {
			// Blocks for the round trip. A failure anywhere from the transport to the cast lands
			// in the catch, which prints the stack trace and returns "-".
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			loginStatus = response.toString();// get Responce			
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}


	//============================================================ Call WS to insert data in Table=================================================
	
	public static String insertdataphototext(String COL_uid, String COL_pwd, String COL_email, String COL_mobile, String COL_addressx, String ipaddressstring, 
												String datestring, String COL_remark, String COL_rolestring, String COL_namx, String COL_dobx, String COL_tobx,
												String COL_worx, String COL_wcas, String COL_minc, String COL_edux, String COL_fnam, String COL_focc,
												String COL_gotr, String COL_lnow, String COL_padd, String COL_abou, String COL_mang, String COL_msta,
												String COL_gend, String COL_heig, String COL_weig, String COL_comp, String COL_btyp, String COL_bgro,
												String COL_diet,String COL_drin, String COL_smok, String COL_phot, String COL_texx, String COL_photodata,
												String COL_filedata, String COL_workstate, String COL_state, String webMethName){
		
		// Sends thirty-nine string elements for one record. They are the account fields, a group
		// of fields under short four-letter names, the photo and file payloads, and two state
		// values. Returns the reply text, or "-" with a printed stack trace on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emailx=new PropertyInfo();
		PropertyInfo mobx=new PropertyInfo();
		PropertyInfo addx=new PropertyInfo();
		PropertyInfo ipx=new PropertyInfo();
		PropertyInfo datex=new PropertyInfo();
		PropertyInfo remx=new PropertyInfo();
		PropertyInfo rolx=new PropertyInfo();
		PropertyInfo namx=new PropertyInfo();
		PropertyInfo dobx=new PropertyInfo();
		PropertyInfo tobx=new PropertyInfo();
		PropertyInfo worx=new PropertyInfo();
		PropertyInfo wcas=new PropertyInfo();
		PropertyInfo minc=new PropertyInfo();
		PropertyInfo edux=new PropertyInfo();
		PropertyInfo fnam=new PropertyInfo();
		PropertyInfo focc=new PropertyInfo();
		PropertyInfo gotr=new PropertyInfo();
		PropertyInfo lnow=new PropertyInfo();
		PropertyInfo padd=new PropertyInfo();
		PropertyInfo abou=new PropertyInfo();
		PropertyInfo mang=new PropertyInfo();
		PropertyInfo msta=new PropertyInfo();
		PropertyInfo gend=new PropertyInfo();
		PropertyInfo heig=new PropertyInfo();
		PropertyInfo weig=new PropertyInfo();
		PropertyInfo comp=new PropertyInfo();
		PropertyInfo btyp=new PropertyInfo();
		PropertyInfo bgro=new PropertyInfo();
		PropertyInfo diet=new PropertyInfo();
		PropertyInfo drin=new PropertyInfo();
		PropertyInfo smok=new PropertyInfo();
		PropertyInfo phot=new PropertyInfo();
		PropertyInfo texx=new PropertyInfo();
		PropertyInfo photodata=new PropertyInfo();
		PropertyInfo filedata=new PropertyInfo();
		PropertyInfo workstate=new PropertyInfo();
		PropertyInfo astate=new PropertyInfo();		
		
		//Set properties and send it to server
		// Set user Name
		uidx.setName("uidx");
		uidx.setValue(COL_uid);
		//Set Data type
		uidx.setType(String.class);
		//add property
		request.addProperty(uidx);
		//set password
		pwdx.setName("pwdx");
		//set values
		pwdx.setValue(COL_pwd);
		pwdx.setType(String.class);
		//add property
		request.addProperty(pwdx);
		
		emailx.setName("emailx");
		emailx.setValue(COL_email);
		emailx.setType(String.class);
		request.addProperty(emailx);
		
		mobx.setName("mobx");
		mobx.setValue(COL_mobile);
		mobx.setType(String.class);
		request.addProperty(mobx);
		
		addx.setName("addx");
		addx.setValue(COL_addressx);
		addx.setType(String.class);
		request.addProperty(addx);
		
		ipx.setName("ipx");
		ipx.setValue(ipaddressstring);
		ipx.setType(String.class);
		request.addProperty(ipx);

		datex.setName("datex");
		datex.setValue(datestring);
		datex.setType(String.class);
		request.addProperty(datex);
		
		remx.setName("remx");
		remx.setValue(COL_remark);
		remx.setType(String.class);
		request.addProperty(remx);
		
		// The role element here is "rolx", not the "Rolex" used by invokeLoginWS and insertdata.
		// The server method must declare the same spelling.
		rolx.setName("rolx");
		rolx.setValue(COL_rolestring);
		rolx.setType(String.class);
		request.addProperty(rolx);
		
		namx.setName("namx");
		namx.setValue(COL_namx);
		namx.setType(String.class);
		request.addProperty(namx);
		
		dobx.setName("dobx");
		dobx.setValue(COL_dobx);
		dobx.setType(String.class);
		request.addProperty(dobx);
		
		tobx.setName("tobx");
		tobx.setValue(COL_tobx);
		tobx.setType(String.class);
		request.addProperty(tobx);
		
		worx.setName("worx");
		worx.setValue(COL_worx);
		worx.setType(String.class);
		request.addProperty(worx);
		
		wcas.setName("wcas");
		wcas.setValue(COL_wcas);
		wcas.setType(String.class);
		request.addProperty(wcas);
		
		minc.setName("minc");
		minc.setValue(COL_minc);
		minc.setType(String.class);
		request.addProperty(minc);
		
		edux.setName("edux");
		edux.setValue(COL_edux);
		edux.setType(String.class);
		request.addProperty(edux);
		
		fnam.setName("fnam");
		fnam.setValue(COL_fnam);
		fnam.setType(String.class);
		request.addProperty(fnam);
		
		focc.setName("focc");
		focc.setValue(COL_focc);
		focc.setType(String.class);
		request.addProperty(focc);
		
		gotr.setName("gotr");
		gotr.setValue(COL_gotr);
		gotr.setType(String.class);
		request.addProperty(gotr);
		
		lnow.setName("lnow");
		lnow.setValue(COL_lnow);
		lnow.setType(String.class);
		request.addProperty(lnow);
		
		padd.setName("padd");
		padd.setValue(COL_padd);
		padd.setType(String.class);
		request.addProperty(padd);
		
		abou.setName("abou");
		abou.setValue(COL_abou);
		abou.setType(String.class);
		request.addProperty(abou);
		
		mang.setName("mang");
		mang.setValue(COL_mang);
		mang.setType(String.class);
		request.addProperty(mang);
		
		msta.setName("msta");
		msta.setValue(COL_msta);
		msta.setType(String.class);
		request.addProperty(msta);
		
		gend.setName("gend");
		gend.setValue(COL_gend);
		gend.setType(String.class);
		request.addProperty(gend);
		
		heig.setName("heig");
		heig.setValue(COL_heig);
		heig.setType(String.class);
		request.addProperty(heig);
		
		weig.setName("weig");
		weig.setValue(COL_weig);
		weig.setType(String.class);
		request.addProperty(weig);
		
		comp.setName("comp");
		comp.setValue(COL_comp);
		comp.setType(String.class);
		request.addProperty(comp);
		
		btyp.setName("btyp");
		btyp.setValue(COL_btyp);
		btyp.setType(String.class);
		request.addProperty(btyp);
		
		bgro.setName("bgro");
		bgro.setValue(COL_bgro);
		bgro.setType(String.class);
		request.addProperty(bgro);
		
		diet.setName("diet");
		diet.setValue(COL_diet);
		diet.setType(String.class);
		request.addProperty(diet);
		
		drin.setName("drin");
		drin.setValue(COL_drin);
		drin.setType(String.class);
		request.addProperty(drin);
		
		smok.setName("smok");
		smok.setValue(COL_smok);
		smok.setType(String.class);
		request.addProperty(smok);
		
		// phot and texx carry the fixed text "-" in this request; the element is still sent so
		// that the service receives a value for each name.
		phot.setName("phot");
		phot.setValue("-");
		phot.setType(String.class);
		request.addProperty(phot);
		
		texx.setName("texx");
		texx.setValue("-");
		texx.setType(String.class);
		request.addProperty(texx);
		
		// The photo and file payloads travel in the same envelope as the other fields. The whole
		// request, payloads included, is held in memory as one SoapObject before it is sent, so
		// very large strings raise the memory needed for a single call.
		photodata.setName("photodata");
		photodata.setValue(COL_photodata);
		photodata.setType(String.class);
		request.addProperty(photodata);
		
		filedata.setName("filedata");
		filedata.setValue(COL_filedata);
		filedata.setType(String.class);
		request.addProperty(filedata);
		
		workstate.setName("workstate");
		workstate.setValue(COL_workstate);
		workstate.setType(String.class);
		request.addProperty(workstate);
		
		// The state goes out under "astate" while the parameter is COL_state, and the work state
		// goes out as "workstate". The element names are what the server binds to.
		astate.setName("astate");
		astate.setValue(COL_state);
		astate.setType(String.class);
		request.addProperty(astate);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			// The reply is expected to be a single primitive. A structured reply makes the cast
			// fail, which the catch turns into "-".
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}

	//============================================================ Call WS to insert data in Table=================================================
	
	public static String insertrequest(String COL_logedperson,String COL_uid, String COL_pwd, String COL_email, String COL_mobile, String COL_addressx, String ipaddressstring, 
												String datestring, String COL_remark, String COL_rolestring, String COL_namx, String COL_dobx, String COL_tobx,
												String COL_worx, String COL_wcas, String COL_minc, String COL_edux, String COL_fnam, String COL_focc,
												String COL_gotr, String COL_lnow, String COL_padd, String COL_abou, String COL_mang, String COL_msta,
												String COL_gend, String COL_heig, String COL_weig, String COL_comp, String COL_btyp, String COL_bgro,
												String COL_diet,String COL_drin, String COL_smok, String COL_phot, String COL_texx, String COL_photodata,
												String COL_filedata, String COL_workstate, String COL_state, String webMethName){
		
		// Sends the same thirty-nine elements as insertdataphototext, preceded by an
		// "interestedwith" element carrying COL_logedperson, forty in all. Returns the reply text,
		// or "-" with a printed stack trace on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo logedpersonx = new PropertyInfo();
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emailx=new PropertyInfo();
		PropertyInfo mobx=new PropertyInfo();
		PropertyInfo addx=new PropertyInfo();
		PropertyInfo ipx=new PropertyInfo();
		PropertyInfo datex=new PropertyInfo();
		PropertyInfo remx=new PropertyInfo();
		PropertyInfo rolx=new PropertyInfo();
		PropertyInfo namx=new PropertyInfo();
		PropertyInfo dobx=new PropertyInfo();
		PropertyInfo tobx=new PropertyInfo();
		PropertyInfo worx=new PropertyInfo();
		PropertyInfo wcas=new PropertyInfo();
		PropertyInfo minc=new PropertyInfo();
		PropertyInfo edux=new PropertyInfo();
		PropertyInfo fnam=new PropertyInfo();
		PropertyInfo focc=new PropertyInfo();
		PropertyInfo gotr=new PropertyInfo();
		PropertyInfo lnow=new PropertyInfo();
		PropertyInfo padd=new PropertyInfo();
		PropertyInfo abou=new PropertyInfo();
		PropertyInfo mang=new PropertyInfo();
		PropertyInfo msta=new PropertyInfo();
		PropertyInfo gend=new PropertyInfo();
		PropertyInfo heig=new PropertyInfo();
		PropertyInfo weig=new PropertyInfo();
		PropertyInfo comp=new PropertyInfo();
		PropertyInfo btyp=new PropertyInfo();
		PropertyInfo bgro=new PropertyInfo();
		PropertyInfo diet=new PropertyInfo();
		PropertyInfo drin=new PropertyInfo();
		PropertyInfo smok=new PropertyInfo();
		PropertyInfo phot=new PropertyInfo();
		PropertyInfo texx=new PropertyInfo();
		PropertyInfo photodata=new PropertyInfo();
		PropertyInfo filedata=new PropertyInfo();
		PropertyInfo workstate=new PropertyInfo();
		PropertyInfo astate=new PropertyInfo();		
		
		//Set properties and send it to server
		logedpersonx.setName("interestedwith");
		logedpersonx.setValue(COL_logedperson);
		logedpersonx.setType(String.class);
		request.addProperty(logedpersonx);
		
		uidx.setName("uidx");
		uidx.setValue(COL_uid);
		uidx.setType(String.class);
		request.addProperty(uidx);
		pwdx.setName("pwdx");
		pwdx.setValue(COL_pwd);
		pwdx.setType(String.class);
		request.addProperty(pwdx);
		emailx.setName("emailx");
		emailx.setValue(COL_email);
		emailx.setType(String.class);
		request.addProperty(emailx);
		mobx.setName("mobx");
		mobx.setValue(COL_mobile);
		mobx.setType(String.class);
		request.addProperty(mobx);
		addx.setName("addx");
		addx.setValue(COL_addressx);
		addx.setType(String.class);
		request.addProperty(addx);
		ipx.setName("ipx");
		ipx.setValue(ipaddressstring);
		ipx.setType(String.class);
		request.addProperty(ipx);
		datex.setName("datex");
		datex.setValue(datestring);
		datex.setType(String.class);
		request.addProperty(datex);
		remx.setName("remx");
		remx.setValue(COL_remark);
		remx.setType(String.class);
		request.addProperty(remx);
		// As in insertdataphototext, the role goes out as "rolx", and the remaining names match
		// that method one for one.
		rolx.setName("rolx");
		rolx.setValue(COL_rolestring);
		rolx.setType(String.class);
		request.addProperty(rolx);
		namx.setName("namx");
		namx.setValue(COL_namx);
		namx.setType(String.class);
		request.addProperty(namx);
		dobx.setName("dobx");
		dobx.setValue(COL_dobx);
		dobx.setType(String.class);
		request.addProperty(dobx);
		tobx.setName("tobx");
		tobx.setValue(COL_tobx);
		tobx.setType(String.class);
		request.addProperty(tobx);
		worx.setName("worx");
		worx.setValue(COL_worx);
		worx.setType(String.class);
		request.addProperty(worx);
		wcas.setName("wcas");
		wcas.setValue(COL_wcas);
		wcas.setType(String.class);
		request.addProperty(wcas);
		minc.setName("minc");
		minc.setValue(COL_minc);
		minc.setType(String.class);
		request.addProperty(minc);
		edux.setName("edux");
		edux.setValue(COL_edux);
		edux.setType(String.class);
		request.addProperty(edux);
		fnam.setName("fnam");
		fnam.setValue(COL_fnam);
		fnam.setType(String.class);
		request.addProperty(fnam);
		focc.setName("focc");
		focc.setValue(COL_focc);
		focc.setType(String.class);
		request.addProperty(focc);
		gotr.setName("gotr");
		gotr.setValue(COL_gotr);
		gotr.setType(String.class);
		request.addProperty(gotr);
		lnow.setName("lnow");
		lnow.setValue(COL_lnow);
		lnow.setType(String.class);
		request.addProperty(lnow);
		padd.setName("padd");
		padd.setValue(COL_padd);
		padd.setType(String.class);
		request.addProperty(padd);
		abou.setName("abou");
		abou.setValue(COL_abou);
		abou.setType(String.class);
		request.addProperty(abou);
		mang.setName("mang");
		mang.setValue(COL_mang);
		mang.setType(String.class);
		request.addProperty(mang);
		msta.setName("msta");
		msta.setValue(COL_msta);
		msta.setType(String.class);
		request.addProperty(msta);
		gend.setName("gend");
		gend.setValue(COL_gend);
		gend.setType(String.class);
		request.addProperty(gend);
		heig.setName("heig");
		heig.setValue(COL_heig);
		heig.setType(String.class);
		request.addProperty(heig);
		weig.setName("weig");
		weig.setValue(COL_weig);
		weig.setType(String.class);
		request.addProperty(weig);
		comp.setName("comp");
		comp.setValue(COL_comp);
		comp.setType(String.class);
		request.addProperty(comp);
		btyp.setName("btyp");
		btyp.setValue(COL_btyp);
		btyp.setType(String.class);
		request.addProperty(btyp);
		bgro.setName("bgro");
		bgro.setValue(COL_bgro);
		bgro.setType(String.class);
		request.addProperty(bgro);
		diet.setName("diet");
		diet.setValue(COL_diet);
		diet.setType(String.class);
		request.addProperty(diet);
		drin.setName("drin");
		drin.setValue(COL_drin);
		drin.setType(String.class);
		request.addProperty(drin);
		smok.setName("smok");
		smok.setValue(COL_smok);
		smok.setType(String.class);
		request.addProperty(smok);
		// As in insertdataphototext, phot and texx carry the fixed text "-" in this request.
		phot.setName("phot");
		phot.setValue("-");
		phot.setType(String.class);
		request.addProperty(phot);
		texx.setName("texx");
		texx.setValue("-");
		texx.setType(String.class);
		request.addProperty(texx);
		photodata.setName("photodata");
		photodata.setValue(COL_photodata);
		photodata.setType(String.class);
		request.addProperty(photodata);
		filedata.setName("filedata");
		filedata.setValue(COL_filedata);
		filedata.setType(String.class);
		request.addProperty(filedata);
		workstate.setName("workstate");
		workstate.setValue(COL_workstate);
		workstate.setType(String.class);
		request.addProperty(workstate);
		astate.setName("astate");
		astate.setValue(COL_state);
		astate.setType(String.class);
		request.addProperty(astate);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			// Blocks for the round trip. Any failure, including a non-primitive reply, yields "-"
			// after printing the stack trace.
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}

//============================================================ Call WS to insert data in Table=================================================

public static String insertdataandphoto(String COL_uid, String COL_pwd, String COL_email, String COL_mobile, String COL_addressx, String ipaddressstring,
		String datestring, String COL_remark, String rolestring, String product, String servicetype, String ServiceRequestCode, 
		String callstatus, String serviceprovider, String serviceprovidermobileno, String technicalpersonname, String technicalpersonmobileno,
		String serviceaction, String paymentmode, String cashreceiptno, String amountpaid,String photodata, String webMethName){

// Sends the same twenty-one elements as insertdata, under the same names and in the same order,
// plus a twenty-second "photodata" element added last. Returns the reply text, or "-" with a
// printed stack trace on failure.
SoapObject request = new SoapObject(NAMESPACE, webMethName);

PropertyInfo useridx = new PropertyInfo();//create property which can be passed to server
PropertyInfo passwordx = new PropertyInfo();
PropertyInfo emailx=new PropertyInfo();
PropertyInfo mobilex=new PropertyInfo();
PropertyInfo addressx=new PropertyInfo();
PropertyInfo remarkx=new PropertyInfo();
PropertyInfo ipaddressx=new PropertyInfo();
PropertyInfo dateofentryx=new PropertyInfo();
PropertyInfo rolepersonx=new PropertyInfo();
PropertyInfo productx=new PropertyInfo();
PropertyInfo servicetypex=new PropertyInfo();
PropertyInfo ServiceRequestCodex=new PropertyInfo();
PropertyInfo callstatusx=new PropertyInfo();
PropertyInfo serviceproviderx=new PropertyInfo();
PropertyInfo serviceprovidermobilenox=new PropertyInfo();
PropertyInfo technicalpersonnamex=new PropertyInfo();
PropertyInfo technicalpersonmobilenox=new PropertyInfo();
PropertyInfo serviceactionx=new PropertyInfo();
PropertyInfo paymentmodex=new PropertyInfo();
PropertyInfo cashreceiptnox=new PropertyInfo();
PropertyInfo amountpaidx=new PropertyInfo();
PropertyInfo photodatax=new PropertyInfo();

useridx.setName("uidx");
useridx.setValue(COL_uid);
useridx.setType(String.class);
request.addProperty(useridx); //add property

passwordx.setName("pwdx");
passwordx.setValue(COL_pwd);
passwordx.setType(String.class);
request.addProperty(passwordx);

emailx.setName("emailx");
emailx.setValue(COL_email);
emailx.setType(String.class);
request.addProperty(emailx);

mobilex.setName("mobx");
mobilex.setValue(COL_mobile);
mobilex.setType(String.class);
request.addProperty(mobilex);

addressx.setName("addx");
addressx.setValue(COL_addressx);
addressx.setType(String.class);
request.addProperty(addressx);

ipaddressx.setName("ipx");
ipaddressx.setValue(ipaddressstring);
ipaddressx.setType(String.class);
request.addProperty(ipaddressx);

dateofentryx.setName("datex");
dateofentryx.setValue(datestring);
dateofentryx.setType(String.class);
request.addProperty(dateofentryx);

remarkx.setName("remx");
remarkx.setValue(COL_remark);
remarkx.setType(String.class);
request.addProperty(remarkx);

rolepersonx.setName("Rolex");
rolepersonx.setValue(rolestring);
rolepersonx.setType(String.class);
request.addProperty(rolepersonx);

productx.setName("product");
productx.setValue(product);
productx.setType(String.class);
request.addProperty(productx);

servicetypex.setName("servicetype");
servicetypex.setValue(servicetype);
servicetypex.setType(String.class);
request.addProperty(servicetypex);

ServiceRequestCodex.setName("ServiceRequestCode");
ServiceRequestCodex.setValue(ServiceRequestCode);
ServiceRequestCodex.setType(String.class);
request.addProperty(ServiceRequestCodex);

callstatusx.setName("callstatus");
callstatusx.setValue(callstatus);
callstatusx.setType(String.class);
request.addProperty(callstatusx);

serviceproviderx.setName("serviceprovider");
serviceproviderx.setValue(serviceprovider);
serviceproviderx.setType(String.class);
request.addProperty(serviceproviderx);

serviceprovidermobilenox.setName("serviceprovidermobileno");
serviceprovidermobilenox.setValue(serviceprovidermobileno);
serviceprovidermobilenox.setType(String.class);
request.addProperty(serviceprovidermobilenox);

technicalpersonnamex.setName("technicalpersonname");
technicalpersonnamex.setValue(technicalpersonname);
technicalpersonnamex.setType(String.class);
request.addProperty(technicalpersonnamex);

technicalpersonmobilenox.setName("technicalpersonmobileno");
technicalpersonmobilenox.setValue(technicalpersonmobileno);
technicalpersonmobilenox.setType(String.class);
request.addProperty(technicalpersonmobilenox);

serviceactionx.setName("serviceaction");
serviceactionx.setValue(serviceaction);
serviceactionx.setType(String.class);
request.addProperty(serviceactionx);

paymentmodex.setName("paymentmode");
paymentmodex.setValue(paymentmode);
paymentmodex.setType(String.class);
request.addProperty(paymentmodex);

cashreceiptnox.setName("cashreceiptno");
cashreceiptnox.setValue(cashreceiptno);
cashreceiptnox.setType(String.class);
request.addProperty(cashreceiptnox);

amountpaidx.setName("amountpaid");
amountpaidx.setValue(amountpaid);
amountpaidx.setType(String.class);
request.addProperty(amountpaidx);

// The photo string is added after all service-record fields, so it is the last element of the
// request and the largest one when a full photo is passed.
photodatax.setName("photodata");
photodatax.setValue(photodata);
photodatax.setType(String.class);
request.addProperty(photodatax);

// Create envelop
SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
envelope.dotNet=true;
// Makes request the body of the outgoing envelope. It must happen before call(), or the envelope
// would carry no method element.
envelope.setOutputSoapObject(request); //Set output SOAP Object

HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);//Create HTTP call object
String loginStatus;
try {
	androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
	SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
	loginStatus = response.toString();// get Responce			
}catch(Exception e) {
	loginStatus ="-";
	e.printStackTrace();
}
return(loginStatus);
}

	
	/**
	 * Overloads the forty-one-argument insertrequest above. Java picks between the two by argument
	 * count, twenty-four here. Since every argument is a String, a caller that passes the wrong
	 * number of arguments gets a compile error rather than the other overload.
	 */
	public static String insertrequest(String interestedwith, String COL_uid, String COL_pwd, String COL_email, String COL_mobile, String COL_addressx, String ipaddressstring, 
		String datestring, String COL_remark, String rolestring, String product, String servicetype, String ServiceRequestCode, 
		String callstatus, String serviceprovider, String serviceprovidermobileno, String technicalpersonname, String technicalpersonmobileno,
		String serviceaction, String paymentmode, String cashreceiptno, String amountpaid,String photodata, String webMethName){
		
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//create property which can be passed to server
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emailx=new PropertyInfo();
		PropertyInfo mobx=new PropertyInfo();
		PropertyInfo addx=new PropertyInfo();
		PropertyInfo ipx=new PropertyInfo();
		PropertyInfo datex=new PropertyInfo();
		PropertyInfo remx=new PropertyInfo();
		PropertyInfo rolx=new PropertyInfo();
		PropertyInfo namx=new PropertyInfo();
		PropertyInfo dobx=new PropertyInfo();
		PropertyInfo tobx=new PropertyInfo();
		PropertyInfo worx=new PropertyInfo();
		PropertyInfo wcas=new PropertyInfo();
		PropertyInfo minc=new PropertyInfo();
		PropertyInfo edux=new PropertyInfo();
		PropertyInfo fnam=new PropertyInfo();
		PropertyInfo focc=new PropertyInfo();
		PropertyInfo gotr=new PropertyInfo();
		PropertyInfo lnow=new PropertyInfo();
		PropertyInfo padd=new PropertyInfo();
		PropertyInfo abou=new PropertyInfo();
		PropertyInfo mang=new PropertyInfo();
		PropertyInfo msta=new PropertyInfo();
		PropertyInfo gend=new PropertyInfo();
		PropertyInfo heig=new PropertyInfo();
		PropertyInfo weig=new PropertyInfo();
		PropertyInfo comp=new PropertyInfo();
		PropertyInfo btyp=new PropertyInfo();
		PropertyInfo bgro=new PropertyInfo();
		PropertyInfo diet=new PropertyInfo();
		PropertyInfo drin=new PropertyInfo();
		PropertyInfo smok=new PropertyInfo();
		PropertyInfo phot=new PropertyInfo();
		PropertyInfo texx=new PropertyInfo();
		PropertyInfo photodata1=new PropertyInfo();
		PropertyInfo filedata=new PropertyInfo();
		PropertyInfo workstate=new PropertyInfo();
		PropertyInfo astate=new PropertyInfo();		
		SoapSerializationEnvelope envelope;
		HttpTransportSE androidHttpTransport;
		// Preset to "-" so that the empty catch below returns it on failure.
		String loginStatus = "-";
		
		dobx.setName("dobx");
		dobx.setValue("1/1/1");
		dobx.setType(String.class);
		request.addProperty(dobx);

		// The envelope and transport are declared at the top and assigned here, after the request
		// body is complete. The sequence is the same as in the other methods: build the body,
		// attach it, then post.
		envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		envelope.setOutputSoapObject(request); //Set output SOAP Object
		androidHttpTransport = new HttpTransportSE(URL);//Create HTTP call object
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			loginStatus = response.toString();// get Responce			
		}catch(Exception e) {
		}
		return(loginStatus);
	}
	
//============================================================ Delete data as per sn=====================================================
	
	public static String deleteaspersnmethod(String COL_sn, String webMethName) {
			
		// Sends the serial number as a String under "snx", whereas deletesn takes an Integer for
		// the same element name. Returns the reply text, or "-" with a printed stack trace on
		// failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo snx = new PropertyInfo();
	
		snx.setName("snx");
		snx.setValue(COL_sn);
		snx.setType(String.class);
		request.addProperty(snx);
		
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}
	
	//============================================================ Delete request =====================================================
	
	public static String deleterequest(String COL_interested, String COL_uid, String webMethName) {
			
		// Sends "interestedwithx" and "uidxx", names that each carry an extra x compared with
		// insertrequest's "interestedwith" and "uidx". Returns the reply text, or "-" from an
		// empty catch.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo interested = new PropertyInfo();
		PropertyInfo uid = new PropertyInfo();
		
		interested.setName("interestedwithx");
		interested.setValue(COL_interested);
		interested.setType(String.class);
		request.addProperty(interested);
		
		uid.setName("uidxx");
		uid.setValue(COL_uid);
		uid.setType(String.class);
		request.addProperty(uid);
		
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}
	//============================================================ Delete All data ====================================================
	
	public static String deletallerequest(String webMethName) {
			
		// Sends a request with no parameters, so the method name alone selects what the service
		// does. Returns the reply text, or "-" from an empty catch.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
				
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}	
	//============================================================ count interest ====================================================
	
	public static String countinterest(String COL_uid, String webMethName) {
			
		// Sends the user id under "uidxx" and returns the reply text without parsing it. A caller
		// that turns it into a number must first rule out "-", since Integer.parseInt("-") throws
		// NumberFormatException.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo uid = new PropertyInfo();
		
		uid.setName("uidxx");
		uid.setValue(COL_uid);
		uid.setType(String.class);
		request.addProperty(uid);
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// The empty initial value is never returned: either the try assigns the reply or the catch
		// assigns "-".
		String loginStatus ="";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}

	//============================================================ Delete data as per interest=====================================================
	
	public static String deleteinterest(String COL_interested,String COL_uid, String webMethName) {
			
		// The request has the same shape as deleterequest, "interestedwithx" then "uidxx". The
		// difference is that a failure here prints the stack trace; both methods return "-" on
		// failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo interested = new PropertyInfo();
		PropertyInfo uid = new PropertyInfo();
		
		interested.setName("interestedwithx");
		interested.setValue(COL_interested);
		interested.setType(String.class);
		request.addProperty(interested);
		
		uid.setName("uidxx");
		uid.setValue(COL_uid);
		uid.setType(String.class);
		request.addProperty(uid);
		
	
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}
	
//============================================================Update data ===============================================================
	
	public static String updatedata(String webMethName, String COL_sn, String COL_uid, String COL_pwd, String COL_email, String COL_mobile,
			String COL_addressx, String COL_remark, String ipaddressstring, String datestring, String rolestring, String product, String servicetype, String ServiceRequestCode,
			String callstatus, String serviceprovider, String serviceprovidermobileno, String technicalpersonname, String technicalpersonmobileno,
			String serviceaction, String paymentmode, String cashreceiptno, String amountpaid,
			String abou, String mang, String msta, String gend, String heig, String weig, String comp, String btyp, String bgro,
			String diet, String drin, String smok, String phot, String texx) {
		
		// Sends thirty-six elements: the serial number "snx", the account fields, twelve
		// service-record values placed under element names, and fourteen further values. Unlike
		// most methods here, webMethName is the first parameter. Returns the reply text, or "-"
		// from an empty catch.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
	
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo sn = new PropertyInfo();
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emai = new PropertyInfo();
		PropertyInfo mobx = new PropertyInfo();
		PropertyInfo addx = new PropertyInfo();
		PropertyInfo ipxx = new PropertyInfo();
		PropertyInfo datx = new PropertyInfo();
		PropertyInfo remx = new PropertyInfo();
		PropertyInfo rolx = new PropertyInfo();
		PropertyInfo namx = new PropertyInfo();
		PropertyInfo dobx = new PropertyInfo();
		PropertyInfo tobx = new PropertyInfo();
		PropertyInfo worx = new PropertyInfo();
		PropertyInfo wcas = new PropertyInfo();
		PropertyInfo minc = new PropertyInfo();
		PropertyInfo edux = new PropertyInfo();
		PropertyInfo fnam = new PropertyInfo();
		PropertyInfo focc = new PropertyInfo();
		PropertyInfo gotrx = new PropertyInfo();
		PropertyInfo lnow = new PropertyInfo();
		PropertyInfo padd = new PropertyInfo();
		
		//-------Set values to property
		sn.setName("snx");
		sn.setValue(COL_sn);
		sn.setType(String.class);
		request.addProperty(sn);
		
		uidx.setName("uidx");
		uidx.setValue(COL_uid);
		uidx.setType(String.class);
		request.addProperty(uidx);

		pwdx.setName("pwdx");
		pwdx.setValue(COL_pwd);
		pwdx.setType(String.class);
		request.addProperty(pwdx);

		emai.setName("emailx");
		emai.setValue(COL_email);
		emai.setType(String.class);
		request.addProperty(emai);

		mobx.setName("mobx");
		mobx.setValue(COL_mobile);
		mobx.setType(String.class);
		request.addProperty(mobx);

		addx.setName("addx");
		addx.setValue(COL_addressx);
		addx.setType(String.class);
		request.addProperty(addx);

		// The ip is added after the address and before the date, although the signature lists
		// remark before ip. The body follows these add calls.
		ipxx.setName("ipx");
		ipxx.setValue(ipaddressstring);
		ipxx.setType(String.class);
		request.addProperty(ipxx);

		datx.setName("datex");
		datx.setValue(datestring);
		datx.setType(String.class);
		request.addProperty(datx);

		remx.setName("remx");
		remx.setValue(COL_remark);
		remx.setType(String.class);
		request.addProperty(remx);

		rolx.setName("rolx");
		rolx.setValue(rolestring);
		rolx.setType(String.class);
		request.addProperty(rolx);

		// From here the service-record arguments go out under other element names: product as
		// namx, servicetype as dobx, ServiceRequestCode as tobx, callstatus as worx,
		// serviceprovider as wcas, serviceprovidermobileno as minc, technicalpersonname as edux,
		// technicalpersonmobileno as fnam, serviceaction as focc, paymentmode as gotr,
		// cashreceiptno as lnow and amountpaid as padd.
		namx.setName("namx");
		namx.setValue(product);
		namx.setType(String.class);
		request.addProperty(namx);

		dobx.setName("dobx");
		dobx.setValue(servicetype);
		dobx.setType(String.class);
		request.addProperty(dobx);

		tobx.setName("tobx");
		tobx.setValue(ServiceRequestCode);
		tobx.setType(String.class);
		request.addProperty(tobx);

		worx.setName("worx");
		worx.setValue(callstatus);
		worx.setType(String.class);
		request.addProperty(worx);

		wcas.setName("wcas");
		wcas.setValue(serviceprovider);
		wcas.setType(String.class);
		request.addProperty(wcas);

		minc.setName("minc");
		minc.setValue(serviceprovidermobileno);
		minc.setType(String.class);
		request.addProperty(minc);

		edux.setName("edux");
		edux.setValue(technicalpersonname);
		edux.setType(String.class);
		request.addProperty(edux);

		fnam.setName("fnam");
		fnam.setValue(technicalpersonmobileno);
		fnam.setType(String.class);
		request.addProperty(fnam);

		focc.setName("focc");
		focc.setValue(serviceaction);
		focc.setType(String.class);
		request.addProperty(focc);

		gotrx.setName("gotr");
		gotrx.setValue(paymentmode);
		gotrx.setType(String.class);
		request.addProperty(gotrx);

		lnow.setName("lnow");
		lnow.setValue(cashreceiptno);
		lnow.setType(String.class);
		request.addProperty(lnow);

		padd.setName("padd");
		padd.setValue(amountpaid);
		padd.setType(String.class);
		request.addProperty(padd);

		//-------Set values to property for text
		PropertyInfo aboux = new PropertyInfo();
		PropertyInfo mangx = new PropertyInfo();
		PropertyInfo mstax = new PropertyInfo();
		PropertyInfo gendx = new PropertyInfo();
		PropertyInfo heigx = new PropertyInfo();
		PropertyInfo weigx = new PropertyInfo();
		PropertyInfo comxx = new PropertyInfo();
		PropertyInfo btypx = new PropertyInfo();
		PropertyInfo bgrox = new PropertyInfo();
		PropertyInfo dietx = new PropertyInfo();
		PropertyInfo drinx = new PropertyInfo();
		PropertyInfo smokx = new PropertyInfo();
		PropertyInfo photx = new PropertyInfo();
		PropertyInfo texxx = new PropertyInfo();

		aboux.setName("abou");
		aboux.setValue(abou);
		aboux.setType(String.class);
		request.addProperty(aboux);

		mangx.setName("mang");
		mangx.setValue(mang);
		mangx.setType(String.class);
		request.addProperty(mangx);

		mstax.setName("msta");
		mstax.setValue(msta);
		mstax.setType(String.class);
		request.addProperty(mstax);

		gendx.setName("gend");
		gendx.setValue(gend);
		gendx.setType(String.class);
		request.addProperty(gendx);
		
		heigx.setName("heig");
		heigx.setValue(heig);
		heigx.setType(String.class);
		request.addProperty(heigx);

		weigx.setName("weig");
		weigx.setValue(weig);
		weigx.setType(String.class);
		request.addProperty(weigx);
		
		// The comp argument is sent under the element name "comx", not "comp" as in
		// insertdataphototext and insertrequest.
		comxx.setName("comx");
		comxx.setValue(comp);
		comxx.setType(String.class);
		request.addProperty(comxx);

		btypx.setName("btyp");
		btypx.setValue(btyp);
		btypx.setType(String.class);
		request.addProperty(btypx);
		
		bgrox.setName("bgro");
		bgrox.setValue(bgro);
		bgrox.setType(String.class);
		request.addProperty(bgrox);
		
		dietx.setName("diet");
		dietx.setValue(diet);
		dietx.setType(String.class);
		request.addProperty(dietx);
		
		drinx.setName("drin");
		drinx.setValue(drin);
		drinx.setType(String.class);
		request.addProperty(drinx);
		
		smokx.setName("smok");
		smokx.setValue(smok);
		smokx.setType(String.class);
		request.addProperty(smokx);
		
		// phot and texx here carry the values the caller passes in, unlike the insert methods,
		// which send the fixed text "-" for them.
		photx.setName("phot");
		photx.setValue(phot);
		photx.setType(String.class);
		request.addProperty(photx);
		
		texxx.setName("texx");
		texxx.setValue(texx);
		texxx.setType(String.class);
		request.addProperty(texxx);
			
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		// Preset to "-" so that the empty catch returns it. Failures are not printed.
		String loginStatus = "-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}
	
//============================================================ Update photo ==============================================================================

	public static String updatephoto(String webMethName, String num, String photodata) {
					
		// Sends "num" then "photodata" and returns the reply text, or "-" from an empty catch.
		// webMethName comes first here, while savephotodata takes it last. All three arguments are
		// Strings, so a mix-up in order compiles without any error.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo propnum = new PropertyInfo();
		PropertyInfo propphotodata = new PropertyInfo();
		
		//-------Set values to property
		propnum.setName("num");
		propnum.setValue(num);
		propnum.setType(String.class);
		request.addProperty(propnum);
		
		propphotodata.setName("photodata");
		propphotodata.setValue(photodata);
		propphotodata.setType(String.class);
		request.addProperty(propphotodata);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus ="-";
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
		}
		return(loginStatus);
	}

//============================================================ Update all ===============================================================

				
public static String updateall(String webMethName, String COL_sn, String COL_uidx, String COL_pwdx, String COL_emai,
							   String COL_mobx, String COL_addx, String COL_ipxx, String COL_datx, String COL_remx,
							   String COL_rolx, String COL_namx, String COL_dobx, String COL_tobx, String COL_worx,
							   String COL_wcas, String COL_minc, String COL_edux, String COL_fnam, String COL_focc,
							   String COL_gotr, String COL_lnow, String COL_padd, String COL_abou, String COL_mang,
							   String COL_msta, String COL_gend, String COL_heig, String COL_weig, String COL_comx, 
							   String COL_btyp, String COL_bgro, String COL_diet, String COL_drin, String COL_smok) {
		
		// Takes thirty-four field values plus the method name, which comes first in the signature.
		// Returns the reply text, or "-" with a printed stack trace on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo snx = new PropertyInfo();
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emai = new PropertyInfo();
		PropertyInfo mobx = new PropertyInfo();
		PropertyInfo addx = new PropertyInfo();
		PropertyInfo ipxx = new PropertyInfo();
		PropertyInfo datx = new PropertyInfo();
		PropertyInfo remx = new PropertyInfo();
		PropertyInfo rolx = new PropertyInfo();
		PropertyInfo namx = new PropertyInfo();
		PropertyInfo dobx = new PropertyInfo();
		PropertyInfo tobx = new PropertyInfo();
		PropertyInfo worx = new PropertyInfo();
		PropertyInfo wcas = new PropertyInfo();
		PropertyInfo minc = new PropertyInfo();
		PropertyInfo edux = new PropertyInfo();
		PropertyInfo fnam = new PropertyInfo();
		PropertyInfo focc = new PropertyInfo();
		PropertyInfo gotr = new PropertyInfo();
		PropertyInfo lnow = new PropertyInfo();
		PropertyInfo padd = new PropertyInfo();
		PropertyInfo abou = new PropertyInfo();
		PropertyInfo mang = new PropertyInfo();
		PropertyInfo msta = new PropertyInfo();
		PropertyInfo gend = new PropertyInfo();
		PropertyInfo heig = new PropertyInfo();
		PropertyInfo weig = new PropertyInfo();
		PropertyInfo comx = new PropertyInfo();
		PropertyInfo btyp = new PropertyInfo();
		PropertyInfo bgro = new PropertyInfo();
		PropertyInfo diet = new PropertyInfo();
		PropertyInfo drin = new PropertyInfo();
		PropertyInfo smok = new PropertyInfo();

		//-------Set values to property
		snx.setName("snx");
		// The serial number goes under "snx", the same element name used by deleteaspersnmethod
		// and updatedata.
		snx.setValue(COL_sn);
		snx.setType(String.class);
		request.addProperty(snx);
		
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			loginStatus ="-";
			e.printStackTrace();
		}
		return(loginStatus);
	}
//======================================================insert data here along with filedata ====================================================================

public static String insertfiledata (String COL_uid, String COL_pwd, String COL_email, String COL_mobile,
									 String COL_addressx, String ipaddressstring, String datestring,
									 String COL_remark, String fileaddress, String filedata, String webMethName){
			// Sends ten elements, the eight account fields without a role followed by
			// "fileaddress" and "filedata", and returns the reply text.
			SoapObject request = new SoapObject(NAMESPACE, webMethName);
			//create property which can be passed to server
			PropertyInfo useridx = new PropertyInfo();
			PropertyInfo passwordx = new PropertyInfo();
			PropertyInfo emailx=new PropertyInfo();
			PropertyInfo mobilex=new PropertyInfo();
			PropertyInfo addressx=new PropertyInfo();
			PropertyInfo remarkx=new PropertyInfo();
			PropertyInfo ipaddressx=new PropertyInfo();
			PropertyInfo dateofentryx=new PropertyInfo();
			PropertyInfo fileaddressx=new PropertyInfo();
			PropertyInfo filedatax=new PropertyInfo();
			
			
			//Set properties and send it to server
			// Set user Name
			useridx.setName("uidx");
			useridx.setValue(COL_uid);
			//Set Data type
			useridx.setType(String.class);
			//add property
			request.addProperty(useridx);
			//set password
			passwordx.setName("pwdx");
			//set values
			passwordx.setValue(COL_pwd);
			passwordx.setType(String.class);
			//add property
			request.addProperty(passwordx);
			
			emailx.setName("emailx");
			emailx.setValue(COL_email);
			emailx.setType(String.class);
			request.addProperty(emailx);
			
			mobilex.setName("mobx");
			mobilex.setValue(COL_mobile);
			mobilex.setType(String.class);
			request.addProperty(mobilex);
			
			addressx.setName("addx");
			addressx.setValue(COL_addressx);
			addressx.setType(String.class);
			request.addProperty(addressx);
			
			ipaddressx.setName("ipx");
			ipaddressx.setValue(ipaddressstring);
			ipaddressx.setType(String.class);
			request.addProperty(ipaddressx);
	
			dateofentryx.setName("datex");
			dateofentryx.setValue(datestring);
			dateofentryx.setType(String.class);
			request.addProperty(dateofentryx);
			
			remarkx.setName("remx");
			remarkx.setValue(COL_remark);
			remarkx.setType(String.class);
			request.addProperty(remarkx);
			
			// The file's address and its data are added last, in that order, after the remark.
			fileaddressx.setName("fileaddress");
			fileaddressx.setValue(fileaddress);
			fileaddressx.setType(String.class);
			request.addProperty(fileaddressx);
			
			filedatax.setName("filedata");
			filedatax.setValue(filedata);
			filedatax.setType(String.class);
			request.addProperty(filedatax);
						
			// Create envelop
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet=true;
			//Set output SOAP Object
			envelope.setOutputSoapObject(request);
			//Create HTTP call object
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			
			String loginStatus;
			try {
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				// Invoke web Service
				SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
				// get Responce
				loginStatus = response.toString();
			}catch(Exception e) {
				// On failure the exception's message is returned instead of "-". String.valueOf
				// turns an exception that has no message into the text "null", and a caller cannot
				// tell an error message from a real reply by type alone.
				loginStatus =String.valueOf(e.getMessage());
			}
			return(loginStatus);
		}
	
	//============================================================ save file data along with furthe information ======================================================================
	
	public static String savefiledata(String stringfile, String num, String webMethName) {
			
			// Sends the file string under the element name "photodata", with its "num" key, in the
			// same request shape as savephotodata. Only webMethName tells the two calls apart on
			// the wire. Returns the reply text, or "-" with a printed stack trace on failure.
			SoapObject request = new SoapObject(NAMESPACE, webMethName);
			//create property which can be passed to server
			PropertyInfo codedphoto = new PropertyInfo();
			PropertyInfo numofphoto = new PropertyInfo();
			//Set properties and send it to server
			codedphoto.setName("photodata");
			codedphoto.setValue(stringfile);
			//Set Data type
			codedphoto.setType(String.class);
			//add property
			request.addProperty(codedphoto);
	
			numofphoto.setName("num");
			numofphoto.setValue(num);
			//Set Data type
			numofphoto.setType(String.class);
			//add property
			request.addProperty(numofphoto);		
			// Create envelop
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet=true;
			//Set output SOAP Object
			envelope.setOutputSoapObject(request);
			//Create HTTP call object
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			String loginStatus;
			try {
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				// Invoke web Service
				SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
				// get Responce
				loginStatus = response.toString();
			}catch(Exception e) {
				loginStatus ="-";
				e.printStackTrace();
			}
			return(loginStatus);
		}
	
	//============================================================ get file data along with furthe information ======================================================================
	
		public static String getfiledata(String num, String webMethName) {
				
				// Builds the same request as getphotodata, one "num" element. Returns the reply
				// text, or "-" from an empty catch.
				SoapObject request = new SoapObject(NAMESPACE, webMethName);
				//create property which can be passed to server
				PropertyInfo codedphoto = new PropertyInfo();
				PropertyInfo numofphoto = new PropertyInfo();
				//Set properties and send it to server
				
				numofphoto.setName("num");
				numofphoto.setValue(num);
				//Set Data type
				numofphoto.setType(String.class);
				//add property
				request.addProperty(numofphoto);		
				// Create envelop
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.dotNet=true;
				//Set output SOAP Object
				envelope.setOutputSoapObject(request);
				//Create HTTP call object
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				String loginStatus ="-";
				try {
					androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
					// Invoke web Service
					SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
					// get Responce
					loginStatus = response.toString();
				}catch(Exception e) {
				}
				return(loginStatus);
			}
		
//====================================================== get the data as per selected parameters ============================================================================

public static String showdatainlist(String genderstring, String mangalstring, String spstatstring, String spedustring,
									String spagefromstring , String spagetostring, String webMethName) {
			
			// Sends six filter values as text and returns the reply text. Each PropertyInfo is
			// built and added before the next one, so the elements go out in the order genderx,
			// mangalx, statex, educationx, agefrom, ageto.
			SoapObject request = new SoapObject(NAMESPACE, webMethName);
			
			//Create Property which can be passed to server
			//---------- Name of Property
			PropertyInfo genderx = new PropertyInfo();
			genderx.setName("genderx");
			genderx.setValue(genderstring);
			genderx.setType(String.class);
			request.addProperty(genderx);
			
			PropertyInfo mangalx = new PropertyInfo();
			mangalx.setName("mangalx");
			mangalx.setValue(mangalstring);
			mangalx.setType(String.class);
			request.addProperty(mangalx);
			
			PropertyInfo statex = new PropertyInfo();
			statex.setName("statex");
			statex.setValue(spstatstring);
			statex.setType(String.class);
			request.addProperty(statex);
			
			PropertyInfo educationx = new PropertyInfo();
			educationx.setName("educationx");
			educationx.setValue(spedustring);
			educationx.setType(String.class);
			request.addProperty(educationx);
			
			// Both age bounds are sent as strings exactly as given. No check is made here that
			// they are numeric or that agefrom does not exceed ageto; "40" and "25" go out in that
			// order unchanged.
			PropertyInfo agefrom = new PropertyInfo();
			agefrom.setName("agefrom");
			agefrom.setValue(spagefromstring);
			agefrom.setType(String.class);
			request.addProperty(agefrom);

			PropertyInfo ageto = new PropertyInfo();
			ageto.setName("ageto");
			ageto.setValue(spagetostring);
			ageto.setType(String.class);
			request.addProperty(ageto);
			
			
			// Create envelop
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet=true;
			//Set output SOAP Object
			envelope.setOutputSoapObject(request);
			//Create HTTP call object
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			String loginStatus ="-";
			try {
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				// Invoke web Service
				SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
				// get Responce
				loginStatus = response.toString();
			}catch(Exception e) {
				// A failure returns the exception's message, or "null" when there is none, in
				// place of the list text. A caller expecting list data should be ready for an
				// error text here.
				loginStatus =String.valueOf(e.getMessage());
			}
			return(loginStatus);
		}
	

	//============================================================Update Month ===============================================================

	public static String updatedate(String webMethName, String uid, String monthx) {
			
			// Sends "uidx" and "monthx" and returns the reply text, or "-" from an empty catch.
			// The month value is passed through untouched, so its format is whatever the caller
			// supplies.
			SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
			//Create Property which can be passed to server
			//---------- Name of Property
			PropertyInfo xuidx = new PropertyInfo();
			PropertyInfo xmonthx = new PropertyInfo();
			
			
			//-------Set values to property
			xuidx.setName("uidx");
			xuidx.setValue(uid);
			xuidx.setType(String.class);
			request.addProperty(xuidx);
			
			xmonthx.setName("monthx");
			xmonthx.setValue(monthx);
			xmonthx.setType(String.class);
			request.addProperty(xmonthx);
			

					
			// Create envelop
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet=true;
			//Set output SOAP Object
			envelope.setOutputSoapObject(request);
			//Create HTTP call object
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			String loginStatus = "-";
			try {
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				// Invoke web Service
				SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
				// get Responce
				loginStatus = response.toString();
			}catch(Exception e) {
			}
			return(loginStatus);
	}
	
//============================================================updateallowed data ===============================================================

	
public static String updateallowed(String webMethName, String suidx, String spwdx, String semailx, String smobx,
							   String saddx, String sipx, String sremx, String srolex, String sdateupto) {
		
		// Sends nine account elements ending with "dateupto" and returns the reply text, or the
		// exception's message on failure.
		SoapObject request = new SoapObject(NAMESPACE, webMethName);
		
		//Create Property which can be passed to server
		//---------- Name of Property
		PropertyInfo uidx = new PropertyInfo();
		PropertyInfo pwdx = new PropertyInfo();
		PropertyInfo emai = new PropertyInfo();
		PropertyInfo mobx = new PropertyInfo();
		PropertyInfo addx = new PropertyInfo();
		PropertyInfo ipxx = new PropertyInfo();
		PropertyInfo remx = new PropertyInfo();
		PropertyInfo rolx = new PropertyInfo();
		PropertyInfo datx = new PropertyInfo();
	
		//-------Set values to property
		uidx.setName("uidx");
		uidx.setValue(suidx);
		uidx.setType(String.class);
		request.addProperty(uidx);
		
		pwdx.setName("pwdx");
		pwdx.setValue(spwdx);
		pwdx.setType(String.class);
		request.addProperty(pwdx);

		emai.setName("emailx");
		emai.setValue(semailx);
		emai.setType(String.class);
		request.addProperty(emai);

		mobx.setName("mobx");
		mobx.setValue(smobx);
		mobx.setType(String.class);
		request.addProperty(mobx);

		addx.setName("addx");
		addx.setValue(saddx);
		addx.setType(String.class);
		request.addProperty(addx);

		// Elements go out in add order: remark and role come before ip, while the signature places
		// the ip before the remark and the role.
		remx.setName("remx");
		remx.setValue(sremx);
		remx.setType(String.class);
		request.addProperty(remx);

		// The role element here is "rolex" in lower case, unlike the "Rolex" and "rolx" used
		// elsewhere. XML names are case-sensitive, so each spelling reaches a different parameter
		// name.
		rolx.setName("rolex");
		rolx.setValue(srolex);
		rolx.setType(String.class);
		request.addProperty(rolx);
		
		ipxx.setName("ipx");
		ipxx.setValue(sipx);
		ipxx.setType(String.class);
		request.addProperty(ipxx);

		datx.setName("dateupto");
		datx.setValue(sdateupto);
		datx.setType(String.class);
		request.addProperty(datx);

			
		// Create envelop
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet=true;
		//Set output SOAP Object
		envelope.setOutputSoapObject(request);
		//Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		String loginStatus;
		try {
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// Invoke web Service
			SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
			// get Responce
			loginStatus = response.toString();
		}catch(Exception e) {
			// String.valueOf(e.getMessage()) yields the text "null" for an exception without a
			// message, so this path returns text rather than a null reference.
			loginStatus =String.valueOf(e.getMessage());
		}
		return(loginStatus);
	}

//============================================================Update photo ==============================================================================

public static String updatephotoxx(String webMethName, String num, String photodata) {
				
				// Builds exactly the same request as updatephoto, "num" then "photodata", with "-"
				// preset and an empty catch. Only the webMethName passed in makes the two calls
				// differ.
				SoapObject request = new SoapObject(NAMESPACE, webMethName);
				
				//Create Property which can be passed to server
				//---------- Name of Property
				PropertyInfo propnum = new PropertyInfo();
				PropertyInfo propphotodata = new PropertyInfo();
				
				//-------Set values to property
				propnum.setName("num");
				propnum.setValue(num);
				propnum.setType(String.class);
				request.addProperty(propnum);
				
				propphotodata.setName("photodata");
				propphotodata.setValue(photodata);
				propphotodata.setType(String.class);
				request.addProperty(propphotodata);
				
				// Create envelop
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.dotNet=true;
				//Set output SOAP Object
				envelope.setOutputSoapObject(request);
				//Create HTTP call object
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				String loginStatus = "-";
				try {
					androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
					// Invoke web Service
					SoapPrimitive response =	(SoapPrimitive)envelope.getResponse();
					// get Responce
					loginStatus = response.toString();
				}catch(Exception e) {
				}
				return(loginStatus);
		}

}
