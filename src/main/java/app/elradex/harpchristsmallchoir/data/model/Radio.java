package app.elradex.harpchristsmallchoir.data.model;

public class Radio {
    //MODO PARA SE TERMOS VARIAVEIS ESTATISTICA NO APP
	public static String radio;
	public static String url;
}
